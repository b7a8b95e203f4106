/*
 * Maps a CFeed object to and from a literal XML element whose children carry its fields, using
 * serializers looked up in a JAX-RPC registry. initialize must run first: it fills the serializer
 * fields that both doDeserialize and doSerialize call into, sharing one string, one boolean and
 * one Calendar serializer across several members. doDeserialize walks the child elements in a
 * fixed order, skipping optional ones that are absent and throwing DeserializationException when a
 * required one is missing or out of place. doSerialize writes the same elements in the same order
 * and leaves out null optional references, so doDeserialize accepts that sequence of elements.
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

public class CFeed_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

  /**
   * Element names for the CFeed members share one namespace, and an incoming child is taken as a
   * member only when QName.equals matches both namespace and local part exactly.
   */
  private static final QName ns1__feedDescription_QNAME = new QName("http://tempuri.org/", "_feedDescription");
  /**
   * Type QNames name XML Schema built-in types; paired with a Java class, each forms the lookup
   * key that initialize passes to the registry.
   */
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Null until initialize runs; it is reused for all six string members: description, location
   * URL, start and end time strings, state and source.
   */
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  private static final QName ns1__iFeedId_QNAME = new QName("http://tempuri.org/", "_iFeedId");
  private static final QName ns2_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
  /**
   * Used only for _iFeedId; it yields an Integer that doDeserialize unboxes.
   */
  private CombinedSerializer ns2_myns2__int__int_Int_Serializer;
  private static final QName ns1__boundBoxLatLong_QNAME = new QName("http://tempuri.org/", "_boundBoxLatLong");
  private static final QName ns1_CBoundBoxLatLong_TYPE_QNAME = new QName("http://tempuri.org/", "CBoundBoxLatLong");
  /**
   * Delegate for the nested bounding-box element, obtained through the registry rather than
   * constructed here.
   */
  private CombinedSerializer ns1_myCBoundBoxLatLong_LiteralSerializer;
  private static final QName ns1__locationURL_QNAME = new QName("http://tempuri.org/", "_locationURL");
  private static final QName ns1__archived_QNAME = new QName("http://tempuri.org/", "_archived");
  private static final QName ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
  /**
   * Shared by the three flag members _archived, _hasStreamOfLocationTime and _hasStreamOfVideo.
   */
  private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
  private static final QName ns1__hasStreamOfLocationTime_QNAME = new QName("http://tempuri.org/", "_hasStreamOfLocationTime");
  private static final QName ns1__hasStreamOfVideo_QNAME = new QName("http://tempuri.org/", "_hasStreamOfVideo");
  private static final QName ns1__camera_QNAME = new QName("http://tempuri.org/", "_camera");
  private static final QName ns1_CCamera_TYPE_QNAME = new QName("http://tempuri.org/", "CCamera");
  /**
   * Delegate for the optional _camera child.
   */
  private CombinedSerializer ns1_myCCamera_LiteralSerializer;
  private static final QName ns1__startTimeStr_QNAME = new QName("http://tempuri.org/", "_startTimeStr");
  private static final QName ns1__endTimeStr_QNAME = new QName("http://tempuri.org/", "_endTimeStr");
  private static final QName ns1__feedState_QNAME = new QName("http://tempuri.org/", "_feedState");
  private static final QName ns1__source_QNAME = new QName("http://tempuri.org/", "_source");
  private static final QName ns1__startDateTime_QNAME = new QName("http://tempuri.org/", "_startDateTime");
  private static final QName ns2_dateTime_TYPE_QNAME = SchemaConstants.QNAME_TYPE_DATE_TIME;
  /**
   * Shared by _startDateTime and _endDateTime, both read and written as java.util.Calendar.
   */
  private CombinedSerializer ns2_myns2_dateTime__java_util_Calendar_DateTimeCalendar_Serializer;
  private static final QName ns1__endDateTime_QNAME = new QName("http://tempuri.org/", "_endDateTime");

  /**
   * The two-argument form delegates with encodeType false; both forms pass true as the base
   * constructor's second argument.
   */
  public CFeed_LiteralSerializer(QName type, String encodingStyle) {
    this(type, encodingStyle, false);
  }
  public CFeed_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }


  /**
   * Looks up each delegate by an empty encoding style, a Java class and a schema type. It must
   * complete before doDeserialize or doSerialize, since both dereference these fields without a
   * null check. A registry result that is not a CombinedSerializer fails the cast with
   * ClassCastException.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    ns2_myns2_string__java_lang_String_String_Serializer = 
      (CombinedSerializer) registry.getSerializer("",
                                                  java.lang.String.class,
                                                  ns2_string_TYPE_QNAME);
    ns2_myns2__int__int_Int_Serializer = 
      (CombinedSerializer) registry.getSerializer("",
                                                  int.class,
                                                  ns2_int_TYPE_QNAME);
    ns1_myCBoundBoxLatLong_LiteralSerializer = 
      (CombinedSerializer) registry.getSerializer("",
                                                  CBoundBoxLatLong.class,
                                                  ns1_CBoundBoxLatLong_TYPE_QNAME);
    ns2_myns2__boolean__boolean_Boolean_Serializer = 
      (CombinedSerializer) registry.getSerializer("",
                                                  boolean.class,
                                                  ns2_boolean_TYPE_QNAME);
    ns1_myCCamera_LiteralSerializer = 
      (CombinedSerializer) registry.getSerializer("",
                                                  CCamera.class,
                                                  ns1_CCamera_TYPE_QNAME);
    ns2_myns2_dateTime__java_util_Calendar_DateTimeCalendar_Serializer = 
      (CombinedSerializer) registry.getSerializer("",
                                                  java.util.Calendar.class,
                                                  ns2_dateTime_TYPE_QNAME);
  }


  /**
   * Builds a CFeed from the child elements in document order, with each block comparing the
   * reader's current START element against one expected name. For example, if _iFeedId is followed
   * directly by _archived, the bound-box block sees START _archived and throws
   * unexpectedElementName naming _boundBoxLatLong and _archived. If the parent's end tag comes
   * first instead, it throws expectedElementName.
   */
  public Object doDeserialize(XMLReader reader,
    SOAPDeserializationContext context) throws Exception {
    // A new CFeed is built on every call; members whose elements are absent keep the values
    // CFeed's no-argument constructor gives them.
    CFeed instance = new CFeed();
    Object member = null;

    // Moves from the enclosing element's start tag to its first child's tag, or to its end tag
    // when it has no children.
    reader.nextElementContent();
    QName elementName = reader.getName();
    // Both the state and the name must match; an END event for the parent never counts as a
    // member.
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ns1__feedDescription_QNAME)) {
      member = ns2_myns2_string__java_lang_String_String_Serializer.
        deserialize(ns1__feedDescription_QNAME, reader, context);
      // A delegate returning null is rejected even for optional members: an absent element is
      // allowed, but an element that yields null is not.
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.set_feedDescription(
        (java.lang.String) member);
      // Advances to the next sibling so the following block inspects a new element; without this
      // step every later check would see this same member again.
      reader.nextElementContent();
    }

    // _iFeedId is required, so unlike the optional _feedDescription above, every non-matching
    // state ends in an exception.
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ns1__iFeedId_QNAME)) {
      member = ns2_myns2__int__int_Int_Serializer.
        deserialize(ns1__iFeedId_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      // The int delegate returns an Integer, which is unboxed into the primitive field here.
      instance.set_iFeedId(
        ((Integer) member).intValue());
      reader.nextElementContent();
    } else if (reader.getState() == XMLReader.START) {
      throw new DeserializationException("literal.unexpectedElementName",
        new Object[] { ns1__iFeedId_QNAME, reader.getName()});
    } else {
      throw new DeserializationException("literal.expectedElementName",
        reader.getName().toString());
    }


    elementName = reader.getName();
    if (reader.getState() == XMLReader.START&&
      elementName.equals(ns1__boundBoxLatLong_QNAME)) {
      member = ns1_myCBoundBoxLatLong_LiteralSerializer.
        deserialize(ns1__boundBoxLatLong_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.set_boundBoxLatLong(
        (net.jalvivia.ows3.gvs.intergraph.CBoundBoxLatLong) member);
      reader.nextElementContent();
    } else if (reader.getState() == XMLReader.START) {
      throw new DeserializationException("literal.unexpectedElementName",
        new Object[] { ns1__boundBoxLatLong_QNAME, reader.getName()});
    } else {
      throw new DeserializationException("literal.expectedElementName",
        reader.getName().toString());
    }


    // _locationURL is optional; when it is absent the field keeps whatever new CFeed() gave it.
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ns1__locationURL_QNAME)) {
      member = ns2_myns2_string__java_lang_String_String_Serializer.
        deserialize(ns1__locationURL_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.set_locationURL(
        (java.lang.String) member);
      reader.nextElementContent();
    }

    // The three boolean flags read from here on are all required and must appear in this order.
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ns1__archived_QNAME)) {
      member = ns2_myns2__boolean__boolean_Boolean_Serializer.
        deserialize(ns1__archived_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.set_archived(
        ((Boolean) member).booleanValue());
      reader.nextElementContent();
    } else if (reader.getState() == XMLReader.START) {
      throw new DeserializationException("literal.unexpectedElementName",
        new Object[] { ns1__archived_QNAME, reader.getName()});
    } else {
      throw new DeserializationException("literal.expectedElementName",
        reader.getName().toString());
    }


    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ns1__hasStreamOfLocationTime_QNAME)) {
      member = ns2_myns2__boolean__boolean_Boolean_Serializer.
        deserialize(ns1__hasStreamOfLocationTime_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.set_hasStreamOfLocationTime(
        ((Boolean) member).booleanValue());
      reader.nextElementContent();
    } else if (reader.getState() == XMLReader.START) {
      throw new DeserializationException("literal.unexpectedElementName",
        new Object[] { ns1__hasStreamOfLocationTime_QNAME, reader.getName()});
    } else {
      throw new DeserializationException("literal.expectedElementName",
        reader.getName().toString());
    }


    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ns1__hasStreamOfVideo_QNAME)) {
      member = ns2_myns2__boolean__boolean_Boolean_Serializer.
        deserialize(ns1__hasStreamOfVideo_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.set_hasStreamOfVideo(
        ((Boolean) member).booleanValue());
      reader.nextElementContent();
    } else if (reader.getState() == XMLReader.START) {
      throw new DeserializationException("literal.unexpectedElementName",
        new Object[] { ns1__hasStreamOfVideo_QNAME, reader.getName()});
    } else {
      throw new DeserializationException("literal.expectedElementName",
        reader.getName().toString());
    }


    // _camera and the four string members after it are optional: any subset may be missing, but
    // those present must keep this order.
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ns1__camera_QNAME)) {
      member = ns1_myCCamera_LiteralSerializer.
        deserialize(ns1__camera_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.set_camera(
        (net.jalvivia.ows3.gvs.intergraph.CCamera) member);
      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ns1__startTimeStr_QNAME)) {
      member = ns2_myns2_string__java_lang_String_String_Serializer.
        deserialize(ns1__startTimeStr_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.set_startTimeStr(
        (java.lang.String) member);
      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ns1__endTimeStr_QNAME)) {
      member = ns2_myns2_string__java_lang_String_String_Serializer.
        deserialize(ns1__endTimeStr_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.set_endTimeStr(
        (java.lang.String) member);
      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ns1__feedState_QNAME)) {
      member = ns2_myns2_string__java_lang_String_String_Serializer.
        deserialize(ns1__feedState_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.set_feedState(
        (java.lang.String) member);
      reader.nextElementContent();
    }

    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ns1__source_QNAME)) {
      member = ns2_myns2_string__java_lang_String_String_Serializer.
        deserialize(ns1__source_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.set_source(
        (java.lang.String) member);
      reader.nextElementContent();
    }

    // The two date-time members are required and must be the last children.
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ns1__startDateTime_QNAME)) {
      member = ns2_myns2_dateTime__java_util_Calendar_DateTimeCalendar_Serializer.
        deserialize(ns1__startDateTime_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.set_startDateTime(
        (java.util.Calendar) member);
      reader.nextElementContent();
    } else if (reader.getState() == XMLReader.START) {
      throw new DeserializationException("literal.unexpectedElementName",
        new Object[] { ns1__startDateTime_QNAME, reader.getName()});
    } else {
      throw new DeserializationException("literal.expectedElementName",
        reader.getName().toString());
    }


    elementName = reader.getName();
    if (reader.getState() == XMLReader.START &&
        elementName.equals(ns1__endDateTime_QNAME)) {
      member = ns2_myns2_dateTime__java_util_Calendar_DateTimeCalendar_Serializer.
        deserialize(ns1__endDateTime_QNAME, reader, context);
      if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
      }
      instance.set_endDateTime(
        (java.util.Calendar) member);
      reader.nextElementContent();
    } else if (reader.getState() == XMLReader.START) {
      throw new DeserializationException("literal.unexpectedElementName",
        new Object[] { ns1__endDateTime_QNAME, reader.getName()});
    } else {
      throw new DeserializationException("literal.expectedElementName",
        reader.getName().toString());
    }

    // Only the CFeed end tag may follow the last member; an extra trailing child makes this check
    // throw.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return instance;
  }


  /**
   * Writes no attributes: every CFeed member goes out as a child element in doSerialize.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    CFeed instance = (CFeed) obj;
  }


  /**
   * Writes each member as a child element in the order doDeserialize expects. A null required
   * reference throws SerializationException only after earlier members have already gone to the
   * writer, so that partial output remains in it.
   */
  public void doSerialize(Object obj, XMLWriter writer,
    SOAPSerializationContext context) throws Exception {
    CFeed instance = (CFeed) obj;
    // Null means the element is left out, matching the optional read of _feedDescription; an empty
    // string is still written.
    if (instance.get_feedDescription() != null) {
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(
      instance.get_feedDescription(), ns1__feedDescription_QNAME,
      null, writer, context);
}

    if (new Integer(instance.get_iFeedId()) == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    // The int is boxed because the delegate takes an Object, and it is always written, so an id of
    // 0 appears as an element with value 0 rather than being dropped.
    ns2_myns2__int__int_Int_Serializer.serialize(
      new Integer(instance.get_iFeedId()), ns1__iFeedId_QNAME,
      null, writer, context);

    // _boundBoxLatLong is required on read, so a null here is refused rather than left out.
    if (instance.get_boundBoxLatLong() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ns1_myCBoundBoxLatLong_LiteralSerializer.serialize(
      instance.get_boundBoxLatLong(), ns1__boundBoxLatLong_QNAME, null,
      writer, context);

    if (instance.get_locationURL() != null) {
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(
      instance.get_locationURL(), ns1__locationURL_QNAME,
      null, writer, context);
}

    if (new Boolean(instance.is_archived()) == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    // The flags are boxed and always written, false included, because doDeserialize demands all
    // three.
    ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(
      new Boolean(instance.is_archived()), ns1__archived_QNAME,
      null, writer, context);

    if (new Boolean(instance.is_hasStreamOfLocationTime()) == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(
      new Boolean(instance.is_hasStreamOfLocationTime()),
      ns1__hasStreamOfLocationTime_QNAME, null, writer, context);

    if (new Boolean(instance.is_hasStreamOfVideo()) == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(
      new Boolean(instance.is_hasStreamOfVideo()),
      ns1__hasStreamOfVideo_QNAME, null, writer, context);

    // The camera and the four strings after it are written only when non-null.
    if (instance.get_camera() != null) {
    ns1_myCCamera_LiteralSerializer.serialize(
      instance.get_camera(), ns1__camera_QNAME,
      null, writer, context);
}

    if (instance.get_startTimeStr() != null) {
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(
      instance.get_startTimeStr(), ns1__startTimeStr_QNAME,
      null, writer, context);
}

    if (instance.get_endTimeStr() != null) {
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(
      instance.get_endTimeStr(), ns1__endTimeStr_QNAME,
      null, writer, context);
}

    if (instance.get_feedState() != null) {
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(
      instance.get_feedState(), ns1__feedState_QNAME,
      null, writer, context);
}

    if (instance.get_source() != null) {
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(
      instance.get_source(), ns1__source_QNAME,
      null, writer, context);
}

    // Both date-time members are required; a null start throws before _endDateTime is examined.
    if (instance.get_startDateTime() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ns2_myns2_dateTime__java_util_Calendar_DateTimeCalendar_Serializer.serialize(
      instance.get_startDateTime(), ns1__startDateTime_QNAME,
      null, writer, context);

    if (instance.get_endDateTime() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ns2_myns2_dateTime__java_util_Calendar_DateTimeCalendar_Serializer.serialize(
      instance.get_endDateTime(), ns1__endDateTime_QNAME,
      null, writer, context);
  }
}
