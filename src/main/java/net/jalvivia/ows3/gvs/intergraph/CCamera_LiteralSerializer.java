/*
 * Converts a CCamera to and from a literal XML element whose children share one namespace and must
 * appear in one fixed order. initialize fills the delegate serializer fields from the type mapping
 * registry, so it has to run before doDeserialize or doSerialize, which would otherwise call
 * through null fields. doDeserialize walks the children one by one. It demands each required
 * element and accepts five optional ones (the two format strings, the platform and status texts
 * and the camera descriptor) only where they may occur. doSerialize writes the same children in
 * the same order and leaves out those five when they are null, so doDeserialize can read its
 * output back.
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

import javax.xml.namespace.QName;

public class CCamera_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Element names are the member names with a leading underscore, all in one namespace;
     * doDeserialize compares full QNames, so a child in another namespace is rejected even when
     * its local name fits.
     */
    private static final QName CAMERA_ID_QNAME = new QName("http://tempuri.org/", "_cameraId");
    /**
     * The *_TYPE_QNAME constants are never written to the XML; initialize uses them, with the Java
     * class, to pick the delegate serializer for each member type.
     */
    private static final QName INT_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
    /**
     * Delegate serializers stay null until initialize runs; booleanSerializer and stringSerializer
     * are each reused for several different elements.
     */
    private CombinedSerializer intSerializer;
    private static final QName CAN_ZOOM_QNAME = new QName("http://tempuri.org/", "_canZoom");
    private static final QName BOOLEAN_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
    private CombinedSerializer booleanSerializer;
    private static final QName CAN_PAN_QNAME = new QName("http://tempuri.org/", "_canPan");
    private static final QName CAN_MOVE_QNAME = new QName(
            "http://tempuri.org/", "_canMove");
    private static final QName CAN_PROVIDE_TIME_LOCATION_QNAME = new QName("http://tempuri.org/", "_canProvideTimeLocation");
    private static final QName CURRENT_VIDEO_FORMAT_QNAME = new QName("http://tempuri.org/", "_currentVideoFormat");
    private static final QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName CURRENT_TIME_LOCATION_FORMAT_QNAME = new QName("http://tempuri.org/", "_currentTimeLocationFormat");
    private static final QName NOW_PROVIDING_VIDEO_QNAME = new QName("http://tempuri.org/", "_nowProvidingVideo");
    private static final QName NOW_PROVIDING_TIME_LOCATION_QNAME = new QName("http://tempuri.org/", "_nowProvidingTimeLocation");
    private static final QName C_LOCATION_QNAME = new QName("http://tempuri.org/", "_cLocation");
    private static final QName C_LAT_LONG_TYPE_QNAME = new QName("http://tempuri.org/", "CLatLong");
    private CombinedSerializer cLatLongSerializer;
    private static final QName MOBILE_QNAME = new QName("http://tempuri.org/", "_mobile");
    private static final QName PLATFORM_DESCR_QNAME = new QName("http://tempuri.org/", "_platformDescr");
    private static final QName STATUS_DESCR_QNAME = new QName("http://tempuri.org/", "_statusDescr");
    private static final QName CAMERA_DESCRIPTOR_QNAME = new QName("http://tempuri.org/", "_cameraDescriptor");
    private static final QName C_CAMERA_DESCRIPTOR_TYPE_QNAME = new QName("http://tempuri.org/", "CCameraDescriptor");
    private CombinedSerializer cCameraDescriptorSerializer;

    /**
     * Same as the three-argument constructor with encodeType set to false.
     */
    public CCamera_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public CCamera_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Asks the registry for one serializer per member type, keyed by Java class and schema type
     * QName, and casts each to CombinedSerializer; an entry of another kind makes the cast throw
     * ClassCastException, which leaves through the declared Exception.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        intSerializer = (CombinedSerializer)registry.getSerializer("", int.class, INT_TYPE_QNAME);
        booleanSerializer = (CombinedSerializer)registry.getSerializer("", boolean.class, BOOLEAN_TYPE_QNAME);
        stringSerializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
        cLatLongSerializer = (CombinedSerializer)registry.getSerializer("", CLatLong.class, C_LAT_LONG_TYPE_QNAME);
        cCameraDescriptorSerializer = (CombinedSerializer)registry.getSerializer("", CCameraDescriptor.class, C_CAMERA_DESCRIPTOR_TYPE_QNAME);
    }

    /**
     * Builds a CCamera from the children of the element the reader is on. Each required member
     * takes the same steps: advance to the next element, demand a start tag, demand the expected
     * name, delegate, reject a null result and store the value. For example, input whose first
     * child is _canZoom fails at the _cameraId name check with literal.unexpectedElementName,
     * carrying the expected and the found names.
     */
    public java.lang.Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        CCamera instance = new CCamera();
        java.lang.Object member = null;
        QName elementName;
        // Moves from the enclosing start tag to the first child; an element with no children
        // leaves the reader off a start tag, so the check below throws
        // literal.expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (!elementName.equals(CAMERA_ID_QNAME)) throw new DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {CAMERA_ID_QNAME, reader.getName()});
        member = intSerializer.deserialize(CAMERA_ID_QNAME, reader, context);
        // A null result is rejected before unboxing, so it surfaces as a DeserializationException
        // rather than a NullPointerException at intValue.
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.set_cameraId(((Integer)member).intValue());
        // Advances past the element just read to the next sibling or to the enclosing end tag.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (!elementName.equals(CAN_ZOOM_QNAME)) throw new DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {CAN_ZOOM_QNAME, reader.getName()});
        member = booleanSerializer.deserialize(CAN_ZOOM_QNAME, reader, context);
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.set_canZoom(((Boolean)member).booleanValue());
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (!elementName.equals(CAN_PAN_QNAME)) throw new DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {CAN_PAN_QNAME, reader.getName()});
        member = booleanSerializer.deserialize(CAN_PAN_QNAME, reader, context);
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.set_canPan(((Boolean)member).booleanValue());
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (!elementName.equals(CAN_MOVE_QNAME)) throw new DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {CAN_MOVE_QNAME, reader.getName()});
        member = booleanSerializer.deserialize(CAN_MOVE_QNAME, reader, context);
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.set_canMove(((Boolean)member).booleanValue());
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (!elementName.equals(CAN_PROVIDE_TIME_LOCATION_QNAME)) throw new DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {CAN_PROVIDE_TIME_LOCATION_QNAME, reader.getName()});
        member = booleanSerializer.deserialize(CAN_PROVIDE_TIME_LOCATION_QNAME, reader, context);
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.set_canProvideTimeLocation(((Boolean)member).booleanValue());
        reader.nextElementContent();
        elementName = reader.getName();
        // From here the state and name are only tested, not required. An optional block advances
        // the reader only when it consumes its element, so if _currentVideoFormat is absent the
        // same element is tested next against _currentTimeLocationFormat.
        if (reader.getState() == XMLReader.START && elementName.equals(CURRENT_VIDEO_FORMAT_QNAME)) {
            member = stringSerializer.deserialize(CURRENT_VIDEO_FORMAT_QNAME, reader, context);
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.set_currentVideoFormat((java.lang.String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(CURRENT_TIME_LOCATION_FORMAT_QNAME)) {
            member = stringSerializer.deserialize(CURRENT_TIME_LOCATION_FORMAT_QNAME, reader, context);
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.set_currentTimeLocationFormat((java.lang.String)member);
            reader.nextElementContent();
        }
        // Re-reads the name because an optional block may have moved the reader. If neither
        // optional string appeared, this is still the element reached after
        // _canProvideTimeLocation, and any name other than _nowProvidingVideo fails here.
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (!elementName.equals(NOW_PROVIDING_VIDEO_QNAME)) throw new DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {NOW_PROVIDING_VIDEO_QNAME, reader.getName()});
        member = booleanSerializer.deserialize(NOW_PROVIDING_VIDEO_QNAME, reader, context);
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.set_nowProvidingVideo(((Boolean)member).booleanValue());
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (!elementName.equals(NOW_PROVIDING_TIME_LOCATION_QNAME)) throw new DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {NOW_PROVIDING_TIME_LOCATION_QNAME, reader.getName()});
        member = booleanSerializer.deserialize(NOW_PROVIDING_TIME_LOCATION_QNAME, reader, context);
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.set_nowProvidingTimeLocation(((Boolean)member).booleanValue());
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (!elementName.equals(C_LOCATION_QNAME)) throw new DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {C_LOCATION_QNAME, reader.getName()});
        // The location is required and must not come back null, which matches doSerialize refusing
        // to write a null location.
        member = cLatLongSerializer.deserialize(C_LOCATION_QNAME, reader, context);
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.set_cLocation((CLatLong)member);
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        if (!elementName.equals(MOBILE_QNAME)) throw new DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {MOBILE_QNAME, reader.getName()});
        member = booleanSerializer.deserialize(MOBILE_QNAME, reader, context);
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.set_mobile(((Boolean)member).booleanValue());
        reader.nextElementContent();
        elementName = reader.getName();
        // The last three members are optional and tested in a fixed order; a later one placed
        // before an earlier one is not reordered. For example, with children _statusDescr then
        // _platformDescr, the first test skips, the second consumes _statusDescr, the descriptor
        // test skips on _platformDescr, and the END check below rejects it.
        if (reader.getState() == XMLReader.START && elementName.equals(PLATFORM_DESCR_QNAME)) {
            member = stringSerializer.deserialize(PLATFORM_DESCR_QNAME, reader, context);
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.set_platformDescr((java.lang.String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(STATUS_DESCR_QNAME)) {
            member = stringSerializer.deserialize(STATUS_DESCR_QNAME, reader, context);
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.set_statusDescr((java.lang.String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(CAMERA_DESCRIPTOR_QNAME)) {
            member = cCameraDescriptorSerializer.deserialize(CAMERA_DESCRIPTOR_QNAME, reader, context);
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.set_cameraDescriptor((CCameraDescriptor)member);
            reader.nextElementContent();
        }
        // Requires the reader to stand on the end tag of the CCamera element, so any child left
        // unconsumed, whether unknown, repeated or out of order, makes deserialization fail
        // instead of being ignored.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        CCamera instance = (CCamera)obj;
    }

    /**
     * Writes the children in exactly the order doDeserialize reads them; changing the order of
     * these calls means this method's output can no longer be read back. Primitive members are
     * boxed and written every time.
     */
    public void doSerialize(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        CCamera instance = (CCamera)obj;
        if (new Integer(instance.get_cameraId()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Each primitive is boxed so it can pass through the Object-based delegate serializer.
        intSerializer.serialize(new Integer(instance.get_cameraId()), CAMERA_ID_QNAME, null, writer, context);
        if (new Boolean(instance.is_canZoom()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        booleanSerializer.serialize(new Boolean(instance.is_canZoom()), CAN_ZOOM_QNAME, null, writer, context);
        if (new Boolean(instance.is_canPan()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        booleanSerializer.serialize(new Boolean(instance.is_canPan()), CAN_PAN_QNAME, null, writer, context);
        if (new Boolean(instance.is_canMove()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        booleanSerializer.serialize(new Boolean(instance.is_canMove()), CAN_MOVE_QNAME, null, writer, context);
        if (new Boolean(instance.is_canProvideTimeLocation()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        booleanSerializer.serialize(new Boolean(instance.is_canProvideTimeLocation()), CAN_PROVIDE_TIME_LOCATION_QNAME, null, writer, context);
        // Null optional strings are left out entirely, which is the case the optional blocks in
        // doDeserialize accept.
        if (instance.get_currentVideoFormat() != null) {
            stringSerializer.serialize(instance.get_currentVideoFormat(), CURRENT_VIDEO_FORMAT_QNAME, null, writer, context);
        }
        if (instance.get_currentTimeLocationFormat() != null) {
            stringSerializer.serialize(instance.get_currentTimeLocationFormat(), CURRENT_TIME_LOCATION_FORMAT_QNAME, null, writer, context);
        }
        if (new Boolean(instance.is_nowProvidingVideo()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        booleanSerializer.serialize(new Boolean(instance.is_nowProvidingVideo()), NOW_PROVIDING_VIDEO_QNAME, null, writer, context);
        if (new Boolean(instance.is_nowProvidingTimeLocation()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        booleanSerializer.serialize(new Boolean(instance.is_nowProvidingTimeLocation()), NOW_PROVIDING_TIME_LOCATION_QNAME, null, writer, context);
        // A null location throws here, but the earlier children have already gone to the writer,
        // so the output holds a partial element.
        if (instance.get_cLocation() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        cLatLongSerializer.serialize(instance.get_cLocation(), C_LOCATION_QNAME, null, writer, context);
        if (new Boolean(instance.is_mobile()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        booleanSerializer.serialize(new Boolean(instance.is_mobile()), MOBILE_QNAME, null, writer, context);
        // The trailing optional members come after the location and mobile flag, in the order
        // doDeserialize tests for them.
        if (instance.get_platformDescr() != null) {
            stringSerializer.serialize(instance.get_platformDescr(), PLATFORM_DESCR_QNAME, null, writer, context);
        }
        if (instance.get_statusDescr() != null) {
            stringSerializer.serialize(instance.get_statusDescr(), STATUS_DESCR_QNAME, null, writer, context);
        }
        if (instance.get_cameraDescriptor() != null) {
            cCameraDescriptorSerializer.serialize(instance.get_cameraDescriptor(), CAMERA_DESCRIPTOR_QNAME, null, writer, context);
        }
    }
}
