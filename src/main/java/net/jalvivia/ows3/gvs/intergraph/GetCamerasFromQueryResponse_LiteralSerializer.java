/*
 * Reads and writes a GetCamerasFromQueryResponse as a literal XML element holding at most one
 * GetCamerasFromQueryResult child. initialize must run first to fetch the ArrayOfCCamera
 * serializer from the registry. doDeserialize and doSerialize then delegate that child to it,
 * treating it as optional in both directions: a missing child reads back as a null result, and a
 * null result writes no child.
 */
package net.jalvivia.ows3.gvs.intergraph;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class GetCamerasFromQueryResponse_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    private static final javax.xml.namespace.QName ns1_GetCamerasFromQueryResult_QNAME = new QName("http://tempuri.org/", "GetCamerasFromQueryResult");
    private static final javax.xml.namespace.QName ns1_ArrayOfCCamera_TYPE_QNAME = new QName("http://tempuri.org/", "ArrayOfCCamera");
    private CombinedSerializer ns1_myArrayOfCCamera_LiteralSerializer; 
    
    public GetCamerasFromQueryResponse_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public GetCamerasFromQueryResponse_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Stores the delegate in an instance field that is null until this runs. Both doDeserialize
     * and doSerialize call that field without checking it.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns1_myArrayOfCCamera_LiteralSerializer = (CombinedSerializer)registry.getSerializer(
            "", 
            ArrayOfCCamera.class, 
            ns1_ArrayOfCCamera_TYPE_QNAME);
    }

    /**
     * An empty response element yields an instance whose result is null. A present child whose
     * delegate returns null throws unexpectedNull.
     */
    public java.lang.Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        GetCamerasFromQueryResponse instance = new GetCamerasFromQueryResponse();
        java.lang.Object member = null;
        QName elementName;
        
        reader.nextElementContent();
        elementName = reader.getName();
        memberLoop: {
            if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT) {
                if (!elementName.equals(ns1_GetCamerasFromQueryResult_QNAME)) {
                    // A child with any other name is not consumed. The reader stays on it, so the
                    // end-tag check below fails.
                    break memberLoop;
                }
                member = ns1_myArrayOfCCamera_LiteralSerializer.deserialize(ns1_GetCamerasFromQueryResult_QNAME, reader, context);
                if(member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setGetCamerasFromQueryResult((ArrayOfCCamera)member);
                reader.nextElementContent();
            }
        }
        // The reader must now be on the response element's closing tag. A second
        // GetCamerasFromQueryResult child, for example, fails here.
        XMLReaderUtil.verifyReaderState(reader, javax.xml.stream.XMLStreamReader.END_ELEMENT);
        return instance;
    }

    /**
     * Writes no attributes. The cast only requires obj0 to be a GetCamerasFromQueryResponse.
     */
    public void doSerializeAttributes(Object obj0, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetCamerasFromQueryResponse instance = (GetCamerasFromQueryResponse)obj0;
    }    
    public void doSerialize(Object obj0, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetCamerasFromQueryResponse instance = (GetCamerasFromQueryResponse)obj0;
        // A null result writes no child, which doDeserialize reads back as a null result.
        if (instance.getGetCamerasFromQueryResult() != null) {
            ns1_myArrayOfCCamera_LiteralSerializer.serialize(instance.getGetCamerasFromQueryResult(), ns1_GetCamerasFromQueryResult_QNAME, null, writer, context);
        }
    }
}
