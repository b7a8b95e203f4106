/*
 * Converts the GetStrmCameraCoordsInRect request to and from literal XML with two ordered
 * children: a required b element holding a CBoundBoxLatLong, and an optional criteria string.
 * initialize fills the two child serializers from the registry and must come before any read or
 * write. doDeserialize demands b first and accepts criteria only after it. doSerialize writes them
 * in the same order and refuses an instance without b.
 */
package net.jalvivia.ows3.gvs.intergraph;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Serializer for GetStrmCameraCoordsInRect
 */
public class GetStrmCameraCoordsInRect_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
	private static final QName bQName = new QName("http://tempuri.org/",
			"b");
	private static final QName cBoundBoxLatLongTypeQName = new QName(
			"http://tempuri.org/", "CBoundBoxLatLong");
	/**
	 * Filled by initialize; null before then, so reading or writing b would fail.
	 */
	private CombinedSerializer cBoundBoxLatLongSerializer;
	private static final QName criteriaQName = new QName(
			"http://tempuri.org/", "criteria");
	private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
	/**
	 * Filled by initialize from the registry's entry for the schema string type; it is used only
	 * when criteria is present.
	 */
	private CombinedSerializer stringSerializer;

	/**
	 * Constructor
	 * 
	 * @param type
	 * @param encodingStyle
	 */
	public GetStrmCameraCoordsInRect_LiteralSerializer(QName type,
			String encodingStyle)
	{
		this(type, encodingStyle, false);
	}

	/**
	 * Constructor
	 * 
	 * @param type
	 * @param encodingStyle
	 * @param encodeType
	 */
	public GetStrmCameraCoordsInRect_LiteralSerializer(QName type,
			String encodingStyle, boolean encodeType)
	{
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry)
			throws Exception
	{
		cBoundBoxLatLongSerializer = (CombinedSerializer) registry
				.getSerializer("", CBoundBoxLatLong.class,
						cBoundBoxLatLongTypeQName);
		stringSerializer = (CombinedSerializer) registry.getSerializer("",
				String.class, stringTypeQName);
	}

	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext ctx)
			throws Exception
	{
		// Variables needed
		GetStrmCameraCoordsInRect instance = new GetStrmCameraCoordsInRect();
		Object member = null;

		// Read content
		reader.nextElementContent();
		QName elementName = reader.getName();
		// The first child must be a start tag; reaching the wrapper's end first, as with an empty
		// request, throws expectedElementName.
		if (reader.getState() == XMLReader.START)
		{
			if (elementName.equals(bQName))
			{
				// Get CBoundBoxLatLong b
				member = cBoundBoxLatLongSerializer.deserialize(bQName, reader,
						ctx);
				// A null from the nested serializer counts as an error, so a returned instance
				// always has b set.
				if (member == null)
				{
					throw new DeserializationException(
							"literal.unexpectedNull");
				}
				instance.setB((CBoundBoxLatLong) member);
				reader.nextElementContent();
			}
			else
			{
				// A different first element, such as criteria placed before b, throws with the
				// expected name and the name found.
				throw new DeserializationException(
						"literal.unexpectedElementName", new Object[]
						{ bQName, reader.getName() });
			}
		}
		else
		{
			throw new DeserializationException(
					"literal.expectedElementName", reader.getName()
							.toString());
		}
		// Get String criteria
		elementName = reader.getName();
		// criteria is optional: for a request holding only b, the reader is already at the end, so
		// this branch is skipped and criteria stays null.
		if (reader.getState() == XMLReader.START
				&& elementName.equals(criteriaQName))
		{
			member = stringSerializer.deserialize(criteriaQName,
					reader, ctx);
			if (member == null)
			{
				throw new DeserializationException("literal.unexpectedNull");
			}
			instance.setCriteria((String) member);
			reader.nextElementContent();
		}
		// Any element after criteria, or a second b, makes this check throw.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer,
			SOAPSerializationContext ctx) throws Exception
	{
		// Variables needed
		GetStrmCameraCoordsInRect instance = (GetStrmCameraCoordsInRect) obj;
	}

	public void doSerialize(Object obj, XMLWriter writer,
			SOAPSerializationContext ctx) throws Exception
	{
		// Variables Needed
		GetStrmCameraCoordsInRect instance = (GetStrmCameraCoordsInRect) obj;

		// write content
		if (instance.getB() == null)
		{
			// b is required on write as on read, so a null b fails before either child is written.
			throw new SerializationException("literal.unexpectedNull");
		}
		cBoundBoxLatLongSerializer.serialize(instance.getB(), bQName, null,
				writer, ctx);
		// A null criteria is omitted, and reading the result back leaves criteria null again.
		if (instance.getCriteria() != null)
		{
			stringSerializer.serialize(instance.getCriteria(), criteriaQName,
					null, writer, ctx);
		}

	}

}
