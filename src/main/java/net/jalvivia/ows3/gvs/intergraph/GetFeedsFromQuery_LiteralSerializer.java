/*
 * Reads and writes a GetFeedsFromQuery bean as literal XML whose one optional child is
 * queryObject. The CQueryObj serializer that initialize looks up in the registry handles the
 * nested content, so initialize must have been called before this class serializes or deserializes
 * anything.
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

public class GetFeedsFromQuery_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private final static QName QUERY_OBJECT_QNAME = new QName("http://tempuri.org/", "queryObject");
    private final static QName CQUERY_OBJ_TYPE_QNAME = new QName("http://tempuri.org/", "CQueryObj");
    /**
     * Remains null until initialize runs; every conversion in this class goes through it.
     */
    private CombinedSerializer cQueryObjSerializer;

    public GetFeedsFromQuery_LiteralSerializer(QName type, String encodingStyle) {
	this(type, encodingStyle, false);
    }

    public GetFeedsFromQuery_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
	super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	cQueryObjSerializer = (CombinedSerializer)registry.getSerializer("", CQueryObj.class, CQUERY_OBJ_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
	    SOAPDeserializationContext context) throws Exception {
	GetFeedsFromQuery instance = new GetFeedsFromQuery();
	Object member=null;
	QName elementName;
	reader.nextElementContent();
	elementName = reader.getName();
	// When queryObject is present, the CQueryObj serializer consumes it and the reader is then
	// advanced to what follows.
	if (reader.getState() == XMLReader.START && elementName.equals(QUERY_OBJECT_QNAME)) {
	    member = (CQueryObj)cQueryObjSerializer.deserialize(QUERY_OBJECT_QNAME, reader, context);
	    // A queryObject element yielding null is refused, while omitting the element leaves the
	    // query unset.
	    if (member == null) {
		throw new DeserializationException("literal.unexpectedNull");
	    }
	    instance.setQueryObject((CQueryObj)member); 
	    reader.nextElementContent();
	}
	// Any unexpected or duplicated child leaves the reader on a start tag rather than the end tag,
	// and this check then fails.
	XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
	return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer,
	    SOAPSerializationContext context) throws Exception {
	GetFeedsFromQuery instance = (GetFeedsFromQuery)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
	    SOAPSerializationContext context) throws Exception {
	GetFeedsFromQuery instance = (GetFeedsFromQuery)obj;
	// A null query object results in no element, which reads back as null.
	if (instance.getQueryObject() != null) {
	    cQueryObjSerializer.serialize(instance.getQueryObject(), QUERY_OBJECT_QNAME, null, writer, context);
	}
    }
}
