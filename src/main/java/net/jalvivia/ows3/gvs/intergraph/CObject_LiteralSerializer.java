/*
 * Reads and writes a CObject as an element with no content. Reading creates an empty CObject,
 * steps into the element and requires its end tag to come next, so any child element makes it
 * fail. Writing adds no attributes and no children, and initialize has nothing to look up.
 */
package net.jalvivia.ows3.gvs.intergraph;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class CObject_LiteralSerializer
    extends LiteralObjectSerializerBase implements Initializable {

    public CObject_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    public CObject_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }
    
    public java.lang.Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws java.lang.Exception {
        net.jalvivia.ows3.gvs.intergraph.CObject instance = new net.jalvivia.ows3.gvs.intergraph.CObject();
        // Moves past the start tag; the state check below throws if a child element rather than
        // the end tag follows.
        reader.nextElementContent();
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
        CObject instance = (CObject)obj;
        
    }
    
    /**
     * Nothing is written; the cast only rejects a non-CObject argument.
     */
    public void doSerialize(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
    	net.jalvivia.ows3.gvs.intergraph.CObject instance = (net.jalvivia.ows3.gvs.intergraph.CObject)obj;
        
    }
}
