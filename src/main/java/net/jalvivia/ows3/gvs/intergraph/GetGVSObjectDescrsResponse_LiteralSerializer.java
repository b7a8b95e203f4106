/*
 * Converts the GetGVSObjectDescrsResponse wrapper to and from literal XML. The wrapper has at most
 * one GetGVSObjectDescrsResult child, which carries an ArrayOfCObjectDescr. initialize must run
 * first so that the array serializer field is filled from the registry. doDeserialize and
 * doSerialize then pass that child element to the array serializer in both directions, and the
 * wrapper itself carries no attributes.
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

/**
 * Serializer for GetGVSObjectDescrsResponse
 */
public class GetGVSObjectDescrsResponse_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
	private static final QName getGVSObjectDescrsResultQName = new QName("http://tempuri.org/", "GetGVSObjectDescrsResult");
	private static final QName arrayOfCObjectDescrTypeQName = new QName("http://tempuri.org/", "ArrayOfCObjectDescr");
	/**
	 * Null until initialize runs; it is used whenever the result element is read or written, so
	 * calling either method first on a response with a result would hit a NullPointerException.
	 */
	private CombinedSerializer arrayOfCObjectDescrSerializer;
	
	
	/**
	 * Constructor
	 * @param type
	 * @param encodingStyle
	 */
	public GetGVSObjectDescrsResponse_LiteralSerializer(QName type, String encodingStyle)
	{
		this(type, encodingStyle, false); 
	}
	
	/**
	 * Constructor
	 * @param type
	 * @param encodingStyle
	 * @param encodeType
	 */
	public GetGVSObjectDescrsResponse_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
	{
		super(type, true, encodingStyle, encodeType);
	}
	
	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception
	{
		// Looked up by Java class and the ArrayOfCObjectDescr schema type; the cast expects the
		// registry to return a CombinedSerializer.
		arrayOfCObjectDescrSerializer = 
			(CombinedSerializer) registry.getSerializer("", 
														ArrayOfCObjectDescr.class, 
														arrayOfCObjectDescrTypeQName);
	}
	
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext ctx) throws Exception
	{
		// Variables needed
		GetGVSObjectDescrsResponse instance = new GetGVSObjectDescrsResponse();
		Object member = null;
		
		// Read content
		reader.nextElementContent();
		QName elementName = reader.getName();
		// The result element is optional: if the reader is already at the wrapper's end, nothing
		// is read and the returned instance keeps a null result.
		if (reader.getState() == XMLReader.START && elementName.equals(getGVSObjectDescrsResultQName))
		{
			// Extract a CObjectDescr Array
			member =
				arrayOfCObjectDescrSerializer.deserialize(getGVSObjectDescrsResultQName,
																								 reader,
																								 ctx);
			// A present element that yields null is rejected rather than stored, so a result set
			// here is never null.
			if (member == null)
			{
				throw new DeserializationException ("literal.unexpectedNull");
			}
			instance.setGetGVSObjectDescrsResult((ArrayOfCObjectDescr) member);
			// Steps past the consumed child so the END check below sees the wrapper's closing tag.
			reader.nextElementContent();
		}
		// Throws if anything but the wrapper's end follows, for example a second result element or
		// an unknown child read in place of the result.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}
	
	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext ctx) throws Exception
	{
		// Variables needed
		GetGVSObjectDescrsResponse instance = (GetGVSObjectDescrsResponse ) obj;
		
	}
	
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext ctx) throws Exception
	{
		// Variables needed
		GetGVSObjectDescrsResponse instance = (GetGVSObjectDescrsResponse ) obj;
		
		// write content
		if (instance.getGetGVSObjectDescrsResult() != null)
		{
			// A null result writes nothing, which mirrors the optional read above: an empty
			// response round-trips to an instance with a null result.
			arrayOfCObjectDescrSerializer.serialize(instance.getGetGVSObjectDescrsResult(),
								   												   getGVSObjectDescrsResultQName,
															   					   null,
															   					   writer,
															   					   ctx);
		}
	}
	
}
