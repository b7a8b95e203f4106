/*
 * Maps a GetCapabilitiesResponse to and from a literal element whose only content is an optional
 * GetCapabilitiesResult string. initialize supplies the string serializer that both directions
 * use, so it has to be called first. A missing result element reads as a null result, and a null
 * result writes no element, so null survives a round trip.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Reads and writes GetCapabilitiesResponse with one optional GetCapabilitiesResult child holding a string.
 */
public class GetCapabilitiesResponse_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Reading matches the child on both namespace and local name, and writing uses the same name.
     */
    private final static QName GET_CAPABILITIES_RESULT_QNAME = new QName("http://tempuri.org/", "GetCapabilitiesResult");
    private final static QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;

    public GetCapabilitiesResponse_LiteralSerializer(QName type, String encodingStyle) {
	this(type, encodingStyle, false);
    }

    public GetCapabilitiesResponse_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
	super(type, true, encodingStyle, encodeType);
    }

    /**
     * Must run before use, because stringSerializer is null until then.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	stringSerializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
	    SOAPDeserializationContext context) throws Exception {
	GetCapabilitiesResponse instance = new GetCapabilitiesResponse();
	Object member=null;
	QName elementName;
	reader.nextElementContent();
	elementName = reader.getName();
	// Both checks are needed: the state rules out the parent's end tag, and the name rules out
	// some other child; in either case the result stays null and the end check below decides.
	if (reader.getState() == XMLReader.START && elementName.equals(GET_CAPABILITIES_RESULT_QNAME)) {
	    member = (java.lang.String)stringSerializer.deserialize(GET_CAPABILITIES_RESULT_QNAME, reader, context);
	    // A result element that the string serializer turns into null is rejected instead of
	    // stored, so a present element always gives a non-null result.
	    if (member == null) {
		throw new DeserializationException("literal.unexpectedNull");
	    }
	    instance.setGetCapabilitiesResult((java.lang.String)member); 
	    // Steps past the result so the reader stands on the parent's end tag for the check that
	    // follows.
	    reader.nextElementContent();
	}
	XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
	return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer,
	    SOAPSerializationContext context) throws Exception {
	GetCapabilitiesResponse instance = (GetCapabilitiesResponse)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
	    SOAPSerializationContext context) throws Exception {
	GetCapabilitiesResponse instance = (GetCapabilitiesResponse)obj;
	if (instance.getGetCapabilitiesResult() != null) {
	    stringSerializer.serialize(instance.getGetCapabilitiesResult(), GET_CAPABILITIES_RESULT_QNAME, null, writer, context);
	}
    }
}
