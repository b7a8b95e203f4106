/*
 * Converts GetFeedsFromQueryResponse to and from literal XML with a single optional
 * GetFeedsFromQueryResult child. The content of that child is handed to the ArrayOfCFeed
 * serializer that initialize obtains from the registry. Neither doSerialize nor doDeserialize
 * works until initialize has set that serializer.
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

public class GetFeedsFromQueryResponse_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private final static QName GET_FEEDS_FROM_QUERY_RESULT_QNAME = new QName("http://tempuri.org/", "GetFeedsFromQueryResult");
    private final static QName ARRAY_OF_CFEED_TYPE_QNAME = new QName("http://tempuri.org/", "ArrayOfCFeed");
    /**
     * Assigned only in initialize; before that it is null, so either direction would fail.
     */
    private CombinedSerializer arrayOfCFeedSerializer;

    public GetFeedsFromQueryResponse_LiteralSerializer(QName type, String encodingStyle) {
	this(type, encodingStyle, false);
    }

    public GetFeedsFromQueryResponse_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
	super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	arrayOfCFeedSerializer = (CombinedSerializer)registry.getSerializer("", ArrayOfCFeed.class, ARRAY_OF_CFEED_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
	    SOAPDeserializationContext context) throws Exception {
	GetFeedsFromQueryResponse instance = new GetFeedsFromQueryResponse();
	Object member=null;
	QName elementName;
	// Moves into the wrapper, so the reader stands on the result's start tag if one exists and
	// otherwise on the closing tag.
	reader.nextElementContent();
	elementName = reader.getName();
	if (reader.getState() == XMLReader.START && elementName.equals(GET_FEEDS_FROM_QUERY_RESULT_QNAME)) {
	    member = (ArrayOfCFeed)arrayOfCFeedSerializer.deserialize(GET_FEEDS_FROM_QUERY_RESULT_QNAME, reader, context);
	    // A result element that deserializes to null is treated as an error rather than an empty
	    // result.
	    if (member == null) {
		throw new DeserializationException("literal.unexpectedNull");
	    }
	    instance.setGetFeedsFromQueryResult((ArrayOfCFeed)member); 
	    reader.nextElementContent();
	}
	// Fails if anything follows the one accepted child, for example a repeated
	// GetFeedsFromQueryResult element.
	XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
	return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer,
	    SOAPSerializationContext context) throws Exception {
	GetFeedsFromQueryResponse instance = (GetFeedsFromQueryResponse)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
	    SOAPSerializationContext context) throws Exception {
	GetFeedsFromQueryResponse instance = (GetFeedsFromQueryResponse)obj;
	// When the result is null no element is written, and on reading that gives a null result
	// again.
	if (instance.getGetFeedsFromQueryResult() != null) {
	    arrayOfCFeedSerializer.serialize(instance.getGetFeedsFromQueryResult(), GET_FEEDS_FROM_QUERY_RESULT_QNAME, null, writer, context);
	}
    }
}
