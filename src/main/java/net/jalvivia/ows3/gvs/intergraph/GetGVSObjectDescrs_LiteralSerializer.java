/*
 * Reads and writes the GetGVSObjectDescrs request, which has no attributes and no child elements.
 * There is nothing to look up at initialize time. Deserialization only checks that the element is
 * empty, and serialization writes no content.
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

/**
 * Serializer for GetGVSObjectDescrs type
 */
public class GetGVSObjectDescrs_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{	
	/**
	 * Constructor
	 * @param type
	 * @param encodingStyle
	 */
	public GetGVSObjectDescrs_LiteralSerializer(QName type, String encodingStyle)
	{
		this(type, encodingStyle, false); 
	}
	
	/**
	 * Constructor
	 * @param type
	 * @param encodingStyle
	 * @param encodeType
	 */
	public GetGVSObjectDescrs_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
	{
		super(type, true, encodingStyle, encodeType);
	}
	
	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception
	{
	}
	
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext ctx) throws Exception
	{
		// Variables needed
		GetGVSObjectDescrs instance = new GetGVSObjectDescrs();
		
		// Read content
		reader.nextElementContent();
		// After one step into the element, the reader must already be on its end tag; any child
		// element makes this check throw.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}
	
	/**
	 * Only casts the object, so a value of another type fails with ClassCastException; no
	 * attributes are written.
	 */
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext ctx) throws Exception
	{
		// Variables needed
		GetGVSObjectDescrs instance = (GetGVSObjectDescrs ) obj;
	}
	
	/**
	 * Writes no content, so the request element always goes out empty.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext ctx) throws Exception
	{
		// Variables needed
		GetGVSObjectDescrs instance = (GetGVSObjectDescrs ) obj;
	}
}
