package net.jalvivia.ows3.gvs.intergraph;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * The four delegate fields below stay null until initialize runs, and no method here checks them.
 * initialize must therefore be called once before any serialize or deserialize call.
 */
public class CSpaceTimeBounds_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    /**
     * Each constant ending in _QNAME names one child element and maps to one CSpaceTimeBounds
     * property. Each constant ending in _TYPE_QNAME names a schema type and is used only as a
     * registry lookup key in initialize.
     */
    private static final javax.xml.namespace.QName ns1__boundBoxLatLong_QNAME = new QName("http://tempuri.org/", "_boundBoxLatLong");
    private static final javax.xml.namespace.QName ns1_CBoundBoxLatLong_TYPE_QNAME = new QName("http://tempuri.org/", "CBoundBoxLatLong");
    private CombinedSerializer ns1_myCBoundBoxLatLong_LiteralSerializer; 
    private static final javax.xml.namespace.QName ns1__beforeStart_QNAME = new QName("http://tempuri.org/", "_beforeStart");
    private static final javax.xml.namespace.QName ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * One boolean serializer handles all four boolean children: _beforeStart, _afterEnd,
     * _betweenStartEndTimes and _spansStartEndTimes.
     */
    private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer; 
    private static final javax.xml.namespace.QName ns1__afterEnd_QNAME = new QName("http://tempuri.org/", "_afterEnd");
    private static final javax.xml.namespace.QName ns1__betweenStartEndTimes_QNAME = new QName("http://tempuri.org/", "_betweenStartEndTimes");
    private static final javax.xml.namespace.QName ns1__startDateTimeUTCStr_QNAME = new QName("http://tempuri.org/", "_startDateTimeUTCStr");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * One string serializer handles the three string children, all optional: _startDateTimeUTCStr,
     * _endDateTimeUTCStr and _instructionsEx.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer; 
    private static final javax.xml.namespace.QName ns1__endDateTimeUTCStr_QNAME = new QName("http://tempuri.org/", "_endDateTimeUTCStr");
    private static final javax.xml.namespace.QName ns1__location_QNAME = new QName("http://tempuri.org/", "_location");
    private static final javax.xml.namespace.QName ns1_CLatLong_TYPE_QNAME = new QName("http://tempuri.org/", "CLatLong");
    /**
     * Delegate for the _location child.
     */
    private CombinedSerializer ns1_myCLatLong_LiteralSerializer; 
    private static final javax.xml.namespace.QName ns1__instructionsEx_QNAME = new QName("http://tempuri.org/", "_instructionsEx");
    private static final javax.xml.namespace.QName ns1__spansStartEndTimes_QNAME = new QName("http://tempuri.org/", "_spansStartEndTimes");
    
    public CSpaceTimeBounds_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        // Defaults encodeType to false.
        this(type, encodingStyle, false);
    }
    
    /**
     * type, encodingStyle and encodeType are passed through to the base class unchanged.
     */
    public CSpaceTimeBounds_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Each delegate is looked up by its Java class and schema type name, with an empty string as
     * the encoding style argument. The boolean serializer is requested for the primitive
     * boolean.class, yet the reading code casts what it returns to Boolean.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns1_myCBoundBoxLatLong_LiteralSerializer = (CombinedSerializer)registry.getSerializer(
            "", 
            CBoundBoxLatLong.class, 
            ns1_CBoundBoxLatLong_TYPE_QNAME);
        ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer)registry.getSerializer(
            "", 
            boolean.class, 
            ns2_boolean_TYPE_QNAME);

        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer(
            "", 
            String.class, 
            ns2_string_TYPE_QNAME);
        ns1_myCLatLong_LiteralSerializer = (CombinedSerializer)registry.getSerializer(
            "", 
            CLatLong.class, 
            ns1_CLatLong_TYPE_QNAME);
    }

    /**
     * Expects the reader on the start tag of the CSpaceTimeBounds element. Children are read in
     * this order: _boundBoxLatLong, _beforeStart, _afterEnd, _betweenStartEndTimes, then optional
     * _startDateTimeUTCStr and _endDateTimeUTCStr, then _location, optional _instructionsEx, and
     * finally _spansStartEndTimes. A missing required child, a child out of order, or a null value
     * from a delegate throws DeserializationException. An extra trailing child fails the final
     * end-tag check.
     */
    public java.lang.Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        CSpaceTimeBounds instance = new CSpaceTimeBounds();
        java.lang.Object member = null;
        QName elementName;
        
        // Moves from the enclosing start tag to the first child. For an empty element this lands
        // on the closing tag, and the first block's else branch then throws expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        // Required member. A start tag with another name throws unexpectedElementName, and no
        // start tag at all throws expectedElementName. The label exists so that optional blocks
        // can leave early with break.
        memberLoop: {
            if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT) {
                if (!elementName.equals(ns1__boundBoxLatLong_QNAME)) {
                    throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1__boundBoxLatLong_QNAME, reader.getName() });
                }
                // The delegate reads the whole child element. nextElementContent below then moves
                // on to the next sibling, or to the parent's closing tag.
                member = ns1_myCBoundBoxLatLong_LiteralSerializer.deserialize(ns1__boundBoxLatLong_QNAME, reader, context);
                if(member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.set_boundBoxLatLong((CBoundBoxLatLong)member);
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
            // Re-read so the next block compares the element the reader now sits on. On an end tag
            // the next block's state test fails before the name is used.
            elementName = reader.getName();
        }
        memberLoop: {
            if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT) {
                if (!elementName.equals(ns1__beforeStart_QNAME)) {
                    throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1__beforeStart_QNAME, reader.getName() });
                }
                member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1__beforeStart_QNAME, reader, context);
                if(member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                // The Boolean is unboxed into the primitive setter, so a null has to be rejected
                // first.
                instance.set_beforeStart(((Boolean)member).booleanValue());
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
            elementName = reader.getName();
        }
        memberLoop: {
            if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT) {
                if (!elementName.equals(ns1__afterEnd_QNAME)) {
                    throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1__afterEnd_QNAME, reader.getName() });
                }
                member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1__afterEnd_QNAME, reader, context);
                if(member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.set_afterEnd(((Boolean)member).booleanValue());
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
            elementName = reader.getName();
        }
        memberLoop: {
            if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT) {
                if (!elementName.equals(ns1__betweenStartEndTimes_QNAME)) {
                    throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1__betweenStartEndTimes_QNAME, reader.getName() });
                }
                member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1__betweenStartEndTimes_QNAME, reader, context);
                if(member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.set_betweenStartEndTimes(((Boolean)member).booleanValue());
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
            elementName = reader.getName();
        }
        // Optional member. If the current child has another name, or the reader is on the end tag,
        // nothing is consumed and the same position is offered to the next block. Example: after
        // _betweenStartEndTimes comes _location directly; both string blocks skip, and the
        // _location block reads it.
        memberLoop: {
            if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT) {
                if (!elementName.equals(ns1__startDateTimeUTCStr_QNAME)) {
                    // Jumps past the name re-read, which is not needed because the reader has not
                    // moved.
                    break memberLoop;
                }
                member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1__startDateTimeUTCStr_QNAME, reader, context);
                if(member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.set_startDateTimeUTCStr((String)member);
                reader.nextElementContent();
            }
            elementName = reader.getName();
        }
        memberLoop: {
            if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT) {
                // Same skip rule as _startDateTimeUTCStr. Either string may be present without the
                // other, but if both appear, start must come before end.
                if (!elementName.equals(ns1__endDateTimeUTCStr_QNAME)) {
                    break memberLoop;
                }
                member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1__endDateTimeUTCStr_QNAME, reader, context);
                if(member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.set_endDateTimeUTCStr((String)member);
                reader.nextElementContent();
            }
            elementName = reader.getName();
        }
        memberLoop: {
            if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT) {
                // Required after the optional strings. A _startDateTimeUTCStr placed after
                // _endDateTimeUTCStr is not matched by either string block, so it reaches this
                // check and throws unexpectedElementName.
                if (!elementName.equals(ns1__location_QNAME)) {
                    throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1__location_QNAME, reader.getName() });
                }
                member = ns1_myCLatLong_LiteralSerializer.deserialize(ns1__location_QNAME, reader, context);
                if(member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.set_location((CLatLong)member);
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
            elementName = reader.getName();
        }
        memberLoop: {
            if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT) {
                // Optional like the other strings. When it is absent, the reader stays on whatever
                // follows _location for the last block to check.
                if (!elementName.equals(ns1__instructionsEx_QNAME)) {
                    break memberLoop;
                }
                member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1__instructionsEx_QNAME, reader, context);
                if(member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.set_instructionsEx((String)member);
                reader.nextElementContent();
            }
            elementName = reader.getName();
        }
        memberLoop: {
            if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT) {
                // Example: with _instructionsEx absent and an _endDateTimeUTCStr wrongly placed
                // after _location, the optional block above skips that element and this check
                // throws unexpectedElementName naming _spansStartEndTimes as expected.
                if (!elementName.equals(ns1__spansStartEndTimes_QNAME)) {
                    throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1__spansStartEndTimes_QNAME, reader.getName() });
                }
                member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1__spansStartEndTimes_QNAME, reader, context);
                if(member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.set_spansStartEndTimes(((Boolean)member).booleanValue());
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
            }
        }
        // All children are consumed at this point. Any further start element, such as a repeated
        // or unknown child, leaves the reader in the wrong state and fails this check.
        XMLReaderUtil.verifyReaderState(reader, javax.xml.stream.XMLStreamReader.END_ELEMENT);
        return instance;
    }

    /**
     * Writes no attributes. The cast only requires obj0 to be a CSpaceTimeBounds.
     */
    public void doSerializeAttributes(Object obj0, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        CSpaceTimeBounds instance = (CSpaceTimeBounds)obj0;
    }    
    /**
     * Writes the children in exactly the order doDeserialize expects, so output from this method
     * reads back into an equivalent object. A null bounding box or location throws
     * SerializationException, while a null optional string is left out. The null third argument is
     * passed the same way to every delegate call.
     */
    public void doSerialize(Object obj0, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        CSpaceTimeBounds instance = (CSpaceTimeBounds)obj0;
        if(instance.get_boundBoxLatLong() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns1_myCBoundBoxLatLong_LiteralSerializer.serialize(instance.get_boundBoxLatLong(), ns1__boundBoxLatLong_QNAME, null, writer, context);
        if(new Boolean(instance.is_beforeStart()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // The primitive is boxed into a Boolean because the delegate's serialize takes an Object.
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.is_beforeStart()), ns1__beforeStart_QNAME, null, writer, context);
        if(new Boolean(instance.is_afterEnd()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.is_afterEnd()), ns1__afterEnd_QNAME, null, writer, context);
        if(new Boolean(instance.is_betweenStartEndTimes()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.is_betweenStartEndTimes()), ns1__betweenStartEndTimes_QNAME, null, writer, context);
        // Left out when null. On read-back, the optional block then skips it and the setter is
        // never called.
        if (instance.get_startDateTimeUTCStr() != null) {
            ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.get_startDateTimeUTCStr(), ns1__startDateTimeUTCStr_QNAME, null, writer, context);
        }
        if (instance.get_endDateTimeUTCStr() != null) {
            ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.get_endDateTimeUTCStr(), ns1__endDateTimeUTCStr_QNAME, null, writer, context);
        }
        // Required on the read side as well, so writing a CSpaceTimeBounds without a location is
        // refused here rather than producing XML that doDeserialize rejects.
        if(instance.get_location() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns1_myCLatLong_LiteralSerializer.serialize(instance.get_location(), ns1__location_QNAME, null, writer, context);
        if (instance.get_instructionsEx() != null) {
            ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.get_instructionsEx(), ns1__instructionsEx_QNAME, null, writer, context);
        }
        if(new Boolean(instance.is_spansStartEndTimes()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Written last to match the final required block in doDeserialize.
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new Boolean(instance.is_spansStartEndTimes()), ns1__spansStartEndTimes_QNAME, null, writer, context);
    }
}
