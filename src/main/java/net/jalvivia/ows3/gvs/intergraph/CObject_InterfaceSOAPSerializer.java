/*
 * Chooses the serializer for a CObject value by its concrete kind. CCamera and CFeed go to their
 * own registered serializers, and anything else goes to a CObject_LiteralSerializer built here.
 * initialize must run first: it fetches the two subtype serializers from the registry and unwraps
 * each to its innermost serializer. It also creates and initializes the fallback serializer. When
 * reading, the choice follows the XML type that getType reports for the element; when writing, it
 * follows instanceof checks on the Java object.
 */
package net.jalvivia.ows3.gvs.intergraph;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InterfaceSerializerBase;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializerCallback;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class CObject_InterfaceSOAPSerializer extends InterfaceSerializerBase implements Initializable
{
    public CObject_InterfaceSOAPSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, encodeType, true, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {
        cCameraSerializer = (CombinedSerializer)registry.getSerializer("", net.jalvivia.ows3.gvs.intergraph.CCamera.class, CCAMERA_TYPE_QNAME);
        // The innermost serializer is kept, and its getXmlType is what doDeserialize compares the
        // element's declared type against.
        cCameraSerializer = cCameraSerializer.getInnermostSerializer();

        cFeedSerializer = (CombinedSerializer)registry.getSerializer("", net.jalvivia.ows3.gvs.intergraph.CFeed.class, CFEED_TYPE_QNAME);
        cFeedSerializer = cFeedSerializer.getInnermostSerializer();

        // The fallback serializer is built directly rather than fetched from the registry, with
        // encodeType false. It is initialized only because it implements Initializable.
        QName type = new QName("http://tempuri.org/", "CObject");
        CombinedSerializer interfaceSerializer = new CObject_LiteralSerializer(type, "", false);
        
        cObjectSerializer = interfaceSerializer.getInnermostSerializer();
        if (cObjectSerializer instanceof Initializable)
        {
            ((Initializable)cObjectSerializer).initialize(registry);
        }
    }

    public java.lang.Object doDeserialize(QName name, XMLReader reader, SOAPDeserializationContext context) throws Exception
    {
        // When the element declares no type, this is null, all three tests below are skipped, and
        // the plain CObject serializer reads it.
        QName elementType = this.getType(reader);
        
        if (elementType != null && elementType.equals(cCameraSerializer.getXmlType()))
        {
            return cCameraSerializer.deserialize(name, reader, context);
        }
        
        if (elementType != null && elementType.equals(cFeedSerializer.getXmlType()))
        {
            return cFeedSerializer.deserialize(name, reader, context);
        }
        
        // Example: a declared CCamera type goes to the camera serializer, CFeed goes to the feed
        // serializer, and CObject falls through to the line after this check. Any other declared
        // type throws here with that type's text.
        if (elementType != null && !elementType.equals(cObjectSerializer.getXmlType()))
        {
            throw new DeserializationException("soap.unexpectedElementType", new Object[] {"", elementType.toString()});
        }
        
        Object obj = cObjectSerializer.deserialize(name, reader, context);
        
        return obj;
    }

    public void doSerializeInstance(Object obj, QName name, SerializerCallback callback, XMLWriter writer, SOAPSerializationContext context) throws Exception
    {
        // A value that is not a CObject fails here with a ClassCastException before any serializer
        // is chosen.
        net.jalvivia.ows3.gvs.intergraph.CObject instance = (net.jalvivia.ows3.gvs.intergraph.CObject) obj;


        // The subtype tests run in order and the first match wins. Any other CObject goes to the
        // plain serializer.
        if (obj instanceof net.jalvivia.ows3.gvs.intergraph.CCamera)
        {
            cCameraSerializer.serialize(obj, name, callback, writer, context);
        }

        else if (obj instanceof net.jalvivia.ows3.gvs.intergraph.CFeed)
        {
            cFeedSerializer.serialize(obj, name, callback, writer, context);
        }

        else 
        {
            cObjectSerializer.serialize(obj, name, callback, writer, context);
        }
    }

    private static final QName CCAMERA_TYPE_QNAME = new QName ("http://tempuri.org/", "CCamera");
	private CombinedSerializer cCameraSerializer;
    
    private static final QName CFEED_TYPE_QNAME = new QName ("http://tempuri.org/", "CFeed");
	private CombinedSerializer cFeedSerializer;
    
	private CombinedSerializer cObjectSerializer;
	
    static Class classRef0;
    static Class classRef1;
}
