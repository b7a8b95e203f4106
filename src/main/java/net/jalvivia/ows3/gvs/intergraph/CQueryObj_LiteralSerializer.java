/*
 * Reads and writes a CQueryObj as literal XML children _objectName, _criteria, _maxObjects and
 * _spaceTimeBounds, in that order. initialize must run first to fetch the string, int and
 * ArrayOfCSpaceTimeBounds serializers from the registry. Of the four children, only _maxObjects is
 * required both ways. Reading throws if it is missing or out of place, and writing emits it
 * unconditionally. The other three are skipped when absent on read or null on write. After the
 * last child, reading requires the enclosing end tag.
 */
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

public class CQueryObj_LiteralSerializer
    extends LiteralObjectSerializerBase implements Initializable {

    public CQueryObj_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    public CQueryObj_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Integer.TYPE makes the registry return the serializer for the primitive int mapped to the
     * schema int type.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        this.stringSerializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
        this.intSerializer = (CombinedSerializer)registry.getSerializer("", Integer.TYPE, INT_TYPE_QNAME);
        this.arrayOfCSpaceTimeBoundsSerializer = (CombinedSerializer)registry.getSerializer("", ArrayOfCSpaceTimeBounds.class, ARRAY_OF_CSPACE_TIME_BOUNDS_TYPE_QNAME);
    }
    
    public java.lang.Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws java.lang.Exception {
        net.jalvivia.ows3.gvs.intergraph.CQueryObj instance = new net.jalvivia.ows3.gvs.intergraph.CQueryObj();
        java.lang.Object member = null;
        QName elementName;
        
        // Steps from the query's start tag to its first child.
        reader.nextElementContent();
        elementName = reader.getName();
        // An optional child is taken only on a start tag with this exact name; otherwise the
        // reader stays put for the next check.
        if (reader.getState() == XMLReader.START && elementName.equals(OBJECT_NAME_QNAME)) {
            member = stringSerializer.deserialize(OBJECT_NAME_QNAME, reader, context);
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            
            instance.set_objectName((java.lang.String)member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(CRITERIA_QNAME)) {
            member = stringSerializer.deserialize(CRITERIA_QNAME, reader, context);
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            
            instance.set_criteria((java.lang.String)member);
            reader.nextElementContent();
        }
        
        // _maxObjects is a required element
        elementName = reader.getName();
        // Unlike the optional children, a mismatch here is an error rather than a skip.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(MAX_OBJECTS_QNAME)) {
                member = intSerializer.deserialize(MAX_OBJECTS_QNAME, reader, context);
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                
                // The int serializer yields an Integer, which is unboxed into the primitive field.
                instance.set_maxObjects(((java.lang.Integer)member).intValue());
                reader.nextElementContent();
            } else {
                // Example: if _spaceTimeBounds follows _criteria directly, this throws, naming the
                // expected and the found element.
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {MAX_OBJECTS_QNAME, reader.getName()});
            }
        } else {
            // Reached when the reader is not on a start tag. For example, if the element holds
            // only _objectName and _criteria, the reader is then on the parent's end tag and its
            // name is reported.
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        
        elementName = reader.getName();
        // Space/time bounds are optional and may only follow _maxObjects.
        if (reader.getState() == XMLReader.START && elementName.equals(SPACE_TIME_BOUNDS_QNAME)) {
            member = arrayOfCSpaceTimeBoundsSerializer.deserialize(SPACE_TIME_BOUNDS_QNAME, reader, context);
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            
            instance.set_spaceTimeBounds((net.jalvivia.ows3.gvs.intergraph.ArrayOfCSpaceTimeBounds)member);
            reader.nextElementContent();
        }
        
        // Fails if any element remains, such as an unknown one or a second _maxObjects.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
        CQueryObj instance = (CQueryObj)obj;
        
    }
    
    /**
     * Children are written in the order doDeserialize reads them, so its output can be read back.
     */
    public void doSerialize(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
        CQueryObj instance = (CQueryObj)obj;
        
        if (instance.get_objectName() != null)
            stringSerializer.serialize(instance.get_objectName(), OBJECT_NAME_QNAME, null, writer, context);
        
        if (instance.get_criteria() != null)
            stringSerializer.serialize(instance.get_criteria(), CRITERIA_QNAME, null, writer, context);
        
        if (new Integer(instance.get_maxObjects()) == null)
            throw new SerializationException("literal.unexpectedNull");
        
        // Always written, even when 0, matching the required read.
        intSerializer.serialize(new Integer(instance.get_maxObjects()), MAX_OBJECTS_QNAME, null, writer, context);
        
        if (instance.get_spaceTimeBounds() != null)
            arrayOfCSpaceTimeBoundsSerializer.serialize(instance.get_spaceTimeBounds(), SPACE_TIME_BOUNDS_QNAME, null, writer, context);
        
    }
    
    /**
     * All element names and the array type name share one namespace; STRING_TYPE_QNAME and
     * INT_TYPE_QNAME are the standard schema string and int types.
     */
    private final static javax.xml.namespace.QName OBJECT_NAME_QNAME = new QName("http://tempuri.org/", "_objectName");
    private final static javax.xml.namespace.QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private final static javax.xml.namespace.QName CRITERIA_QNAME = new QName("http://tempuri.org/", "_criteria");
    private final static javax.xml.namespace.QName MAX_OBJECTS_QNAME = new QName("http://tempuri.org/", "_maxObjects");
    private final static javax.xml.namespace.QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    private CombinedSerializer intSerializer;
    private final static javax.xml.namespace.QName SPACE_TIME_BOUNDS_QNAME = new QName("http://tempuri.org/", "_spaceTimeBounds");
    private final static javax.xml.namespace.QName ARRAY_OF_CSPACE_TIME_BOUNDS_TYPE_QNAME = new QName("http://tempuri.org/", "ArrayOfCSpaceTimeBounds");
    private CombinedSerializer arrayOfCSpaceTimeBoundsSerializer;
    static Class classRef0;
    static Class classRef1;
    static Class classRef2;
}
