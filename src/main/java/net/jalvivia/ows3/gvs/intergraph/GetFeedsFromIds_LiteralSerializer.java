/*
 * Reads and writes a GetFeedsFromIds bean as literal XML whose only optional child is FeedIds. The
 * ArrayOfInt serializer does the work for that child, and initialize fetches it from the registry,
 * so initialize has to be called before any serialize or deserialize call.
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

public class GetFeedsFromIds_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private final static QName FEED_IDS_QNAME = new QName("http://tempuri.org/", "FeedIds");
    private final static QName ARRAY_OF_INT_TYPE_QNAME = new QName("http://tempuri.org/", "ArrayOfInt");
    /**
     * Stays null until initialize assigns it, and both directions depend on it.
     */
    private CombinedSerializer arrayOfIntSerializer;

    public GetFeedsFromIds_LiteralSerializer(QName type, String encodingStyle) {
	this(type, encodingStyle, false);
    }

    public GetFeedsFromIds_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
	super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	arrayOfIntSerializer = (CombinedSerializer)registry.getSerializer("", ArrayOfInt.class, ARRAY_OF_INT_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
	    SOAPDeserializationContext context) throws Exception {
	GetFeedsFromIds instance = new GetFeedsFromIds();
	Object member=null;
	QName elementName;
	reader.nextElementContent();
	elementName = reader.getName();
	// When FeedIds is present, the ArrayOfInt serializer parses it and the reader then moves on to
	// the next sibling or to the closing tag.
	if (reader.getState() == XMLReader.START && elementName.equals(FEED_IDS_QNAME)) {
	    member = (ArrayOfInt)arrayOfIntSerializer.deserialize(FEED_IDS_QNAME, reader, context);
	    // A FeedIds element that comes back null is an error, while an absent element simply
	    // leaves the ids unset.
	    if (member == null) {
		throw new DeserializationException("literal.unexpectedNull");
	    }
	    instance.setFeedIds((ArrayOfInt)member); 
	    reader.nextElementContent();
	}
	// Rejects any extra or differently named child, since the reader would then stop on a start
	// tag instead of the wrapper's end tag.
	XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
	return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer,
	    SOAPSerializationContext context) throws Exception {
	GetFeedsFromIds instance = (GetFeedsFromIds)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
	    SOAPSerializationContext context) throws Exception {
	GetFeedsFromIds instance = (GetFeedsFromIds)obj;
	// A null id array is left out of the output entirely, which round-trips to null on reading.
	if (instance.getFeedIds() != null) {
	    arrayOfIntSerializer.serialize(instance.getFeedIds(), FEED_IDS_QNAME, null, writer, context);
	}
    }
}
