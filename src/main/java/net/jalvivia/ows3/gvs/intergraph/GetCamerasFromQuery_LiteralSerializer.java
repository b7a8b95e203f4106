/*
 * Reads and writes a GetCamerasFromQuery request as a literal XML element holding at most one
 * queryObject child. initialize fetches the CQueryObj serializer from the registry and must run
 * before either direction is used. doDeserialize and doSerialize then pass the child to that
 * delegate, treating it as optional: a missing element yields a null queryObject, and a null
 * queryObject writes nothing.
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

public class GetCamerasFromQuery_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    private static final javax.xml.namespace.QName ns1_queryObject_QNAME = new QName("http://tempuri.org/", "queryObject");
    private static final javax.xml.namespace.QName ns1_CQueryObj_TYPE_QNAME = new QName("http://tempuri.org/", "CQueryObj");
    private CombinedSerializer ns1_myCQueryObj_LiteralSerializer; 
    
    public GetCamerasFromQuery_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public GetCamerasFromQuery_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * The delegate field this sets is null until initialize runs, and both the read and write
     * paths use it unchecked.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns1_myCQueryObj_LiteralSerializer = (CombinedSerializer)registry.getSerializer(
            "", 
            CQueryObj.class, 
            ns1_CQueryObj_TYPE_QNAME);
    }

    /**
     * An empty request element produces an instance with a null queryObject. A queryObject element
     * that the delegate turns into null throws unexpectedNull.
     */
    public java.lang.Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        GetCamerasFromQuery instance = new GetCamerasFromQuery();
        java.lang.Object member = null;
        QName elementName;
        
        reader.nextElementContent();
        elementName = reader.getName();
        memberLoop: {
            if (reader.getState() == javax.xml.stream.XMLStreamReader.START_ELEMENT) {
                if (!elementName.equals(ns1_queryObject_QNAME)) {
                    // Any other child name leaves the reader on that element, so the end-tag check
                    // below rejects it.
                    break memberLoop;
                }
                member = ns1_myCQueryObj_LiteralSerializer.deserialize(ns1_queryObject_QNAME, reader, context);
                if(member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setQueryObject((CQueryObj)member);
                reader.nextElementContent();
            }
        }
        // Only the request's closing tag is accepted here. A repeated or unknown child fails this
        // check.
        XMLReaderUtil.verifyReaderState(reader, javax.xml.stream.XMLStreamReader.END_ELEMENT);
        return instance;
    }

    /**
     * Writes no attributes. The cast only requires obj0 to be a GetCamerasFromQuery.
     */
    public void doSerializeAttributes(Object obj0, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetCamerasFromQuery instance = (GetCamerasFromQuery)obj0;
    }    
    public void doSerialize(Object obj0, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetCamerasFromQuery instance = (GetCamerasFromQuery)obj0;
        // A null queryObject is omitted rather than written, matching the optional handling in
        // doDeserialize.
        if (instance.getQueryObject() != null) {
            ns1_myCQueryObj_LiteralSerializer.serialize(instance.getQueryObject(), ns1_queryObject_QNAME, null, writer, context);
        }
    }
}
