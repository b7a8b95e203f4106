/*
 * Converts a CLatLong to and from a literal XML element holding exactly two float children,
 * _latitude then _longitude. initialize must run first to fetch the float serializer that both
 * directions share. Reading demands both children in that order and nothing after them, while
 * writing always emits both, boxing each primitive float.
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

public class CLatLong_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {


  /**
   * Latitude and longitude both go through the one float delegate below; only the element name
   * differs.
   */
  private static final QName ns1__latitude_QNAME = new QName("http://tempuri.org/", "_latitude");
  private static final QName ns2_float_TYPE_QNAME = SchemaConstants.QNAME_TYPE_FLOAT;
  private CombinedSerializer ns2_myns2__float__float_Float_Serializer;
  private static final QName ns1__longitude_QNAME = new QName("http://tempuri.org/", "_longitude");

  public CLatLong_LiteralSerializer(QName type, String encodingStyle) {
    this(type, encodingStyle, false);
  }
  public CLatLong_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }


  /**
   * Fills the shared float delegate; doDeserialize and doSerialize dereference it without a check,
   * so they throw NullPointerException if this has not run.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    ns2_myns2__float__float_Float_Serializer = 
      (CombinedSerializer) registry.getSerializer("",
                                                  float.class,
                                                  ns2_float_TYPE_QNAME);
  }


  /**
   * Both children are required. If the first child is _longitude, the latitude block throws
   * unexpectedElementName naming _latitude and _longitude, and an element with no children throws
   * expectedElementName.
   */
  public Object doDeserialize(XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    CLatLong instance = new CLatLong();
    Object member = null;

    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ns1__latitude_QNAME)) {
      member = ns2_myns2__float__float_Float_Serializer.
        deserialize(ns1__latitude_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      // The float delegate yields a Float, which is unboxed into the primitive field.
      instance.set_latitude(
        ((Float) member).floatValue());
      reader.nextElementContent();
    } else if (reader.getState() == XMLReader.START) {
      throw new DeserializationException("literal.unexpectedElementName",
        new Object[] { ns1__latitude_QNAME, reader.getName()});
    } else {
      throw new DeserializationException("literal.expectedElementName",
        reader.getName().toString());
    }


    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ns1__longitude_QNAME)) {
      member = ns2_myns2__float__float_Float_Serializer.
        deserialize(ns1__longitude_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.set_longitude(
        ((Float) member).floatValue());
      reader.nextElementContent();
    } else if (reader.getState() == XMLReader.START) {
      throw new DeserializationException("literal.unexpectedElementName",
        new Object[] { ns1__longitude_QNAME, reader.getName()});
    } else {
      throw new DeserializationException("literal.expectedElementName",
        reader.getName().toString());
    }

    // Rejects any third child before the CLatLong end tag.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }


  public void doSerializeAttributes(Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    CLatLong instance = (CLatLong) obj;
  }

  /**
   * Writes latitude before longitude, the order doDeserialize requires; a value such as 0.0 is
   * still written because neither member is optional.
   */
  public void doSerialize(Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    CLatLong instance = (CLatLong) obj;
    if (new Float(instance.get_latitude()) == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ns2_myns2__float__float_Float_Serializer.serialize(
      new Float(instance.get_latitude()), ns1__latitude_QNAME,
      null, writer, context);

    if (new Float(instance.get_longitude()) == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ns2_myns2__float__float_Float_Serializer.serialize(
      new Float(instance.get_longitude()), ns1__longitude_QNAME,
      null, writer, context);
  }
}
