/*
 * Converts a CCameraDescriptor to and from a flat sequence of literal XML child elements for the
 * JAX-RPC runtime. initialize has to run first, because it fetches the string, int and double
 * serializers from the type mapping registry. Both doDeserialize and doSerialize pass each child
 * element to one of those three serializers. Both methods handle the twenty-one children in one
 * fixed order, so output written here can be read back here. String children may be absent in
 * either direction, while every numeric child must be present; doSerializeAttributes writes
 * nothing.
 */
package net.jalvivia.ows3.gvs.intergraph;

/**
 * Holds no per-object state apart from the three serializers cached by initialize, so one instance
 * can handle any number of CCameraDescriptor objects once initialized.
 */
public class CCameraDescriptor_LiteralSerializer
   extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
   implements com.sun.xml.rpc.encoding.Initializable
{
   /**
    * Every child element name shares one namespace and uses a local name that starts with an
    * underscore. Both directions match and write these exact QNames, so editing one changes
    * reading and writing together.
    */
   private static final javax.xml.namespace.QName VENDOR_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_vendor");
   /**
    * Used only as the lookup key for the string serializer in initialize; it is never written to
    * the stream.
    */
   private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
   /**
    * Stays null until initialize runs; after that it handles all eleven string members in both
    * directions.
    */
   private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
   private static final javax.xml.namespace.QName MODEL_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_model");
   private static final javax.xml.namespace.QName ID_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_id");
   /**
    * Used only in initialize, as the lookup key for the int serializer.
    */
   private static final javax.xml.namespace.QName INT_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_INT;
   /**
    * Serializes and deserializes only the id member. Like the other serializer fields, it is null
    * until initialize runs.
    */
   private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
   private static final javax.xml.namespace.QName DESCRIPTION_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_description");
   private static final javax.xml.namespace.QName MIN_RANGE_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_minRange");
   /**
    * Used only in initialize, as the lookup key for the double serializer.
    */
   private static final javax.xml.namespace.QName DOUBLE_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_DOUBLE;
   /**
    * One shared instance handles all nine double members: minRange, maxRange, both FOV pairs, both
    * focal lengths and lensFNumber.
    */
   private com.sun.xml.rpc.encoding.CombinedSerializer doubleSerializer;
   private static final javax.xml.namespace.QName MAX_RANGE_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_maxRange");
   private static final javax.xml.namespace.QName FORMAT_FILE_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_formatFile");
   private static final javax.xml.namespace.QName FOV_HORIZ1_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_FOVHoriz1");
   private static final javax.xml.namespace.QName FOV_VERT1_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_FOVVert1");
   private static final javax.xml.namespace.QName VIDEO_FORMAT_TYPES_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_videoFormatTypes");
   private static final javax.xml.namespace.QName GEO_LOCATION_TYPES_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_geoLocationTypes");
   private static final javax.xml.namespace.QName CAPABILITIES_TEXT_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_capabilitiesText");
   private static final javax.xml.namespace.QName CAPABILITIES_XML_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_capabilitiesXML");
   private static final javax.xml.namespace.QName PROFILE_NAME_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_profileName");
   private static final javax.xml.namespace.QName PLATFORM_TYPE_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_platformType");
   private static final javax.xml.namespace.QName FOCAL_LEN1_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_focalLen1");
   private static final javax.xml.namespace.QName FOV_HORIZ2_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_FOVHoriz2");
   private static final javax.xml.namespace.QName FOV_VERT2_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_FOVVert2");
   private static final javax.xml.namespace.QName PROFILE_LOCATION_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_profileLocation");
   private static final javax.xml.namespace.QName FOCAL_LEN2_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_focalLen2");
   private static final javax.xml.namespace.QName LENS_FNUMBER_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_lensFNumber");
   
   /**
    * Convenience form that passes false for encodeType.
    */
   public CCameraDescriptor_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
      this(type, encodingStyle, false);
   }
   
   public CCameraDescriptor_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
      // encodeType is passed to the base class unchanged; this class never reads it again.
      super(type, true, encodingStyle, encodeType);
   }

   /**
    * Fetches each serializer by Java class and schema type QName, with an empty encoding style for
    * literal use. The results are cast to CombinedSerializer, so a registry entry of another type
    * fails here with ClassCastException instead of later during a call. Calling doSerialize or
    * doDeserialize before this method leaves the serializer fields null.
    */
   public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
      stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
      intSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", int.class, INT_TYPE_QNAME);
      doubleSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", double.class, DOUBLE_TYPE_QNAME);
   }
   
   /**
    * Builds the object by reading the children in schema order, with one block per member. An
    * optional block runs only if the reader is at a START tag with the expected name, and
    * otherwise leaves the reader where it is. A required block throws if the name does not match.
    * Each block that consumes a child then moves the reader on to the next child.
    */
   public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
         com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
      // Members whose optional element is missing keep whatever value the CCameraDescriptor
      // constructor gives them, because no setter is called for them.
      CCameraDescriptor instance = new CCameraDescriptor();
      java.lang.Object member = null;
      // The name is read again before every block, because each consumed child moves the reader.
      javax.xml.namespace.QName elementName = null;
      
      // Moves from the wrapper element's start tag onto its first child, or onto the wrapper's END
      // tag if it has no children.
      reader.nextElementContent();
      elementName = reader.getName();
      // Optional member. If the first child is _id, this test and the _model test both fail
      // without consuming anything, and the required _id block below reads it.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(VENDOR_QNAME)) {
         member = (java.lang.String)stringSerializer.deserialize(VENDOR_QNAME, reader, context);
         // An element that is present but yields null is rejected instead of being stored as a
         // null member. Every member block repeats this rule.
         if (member == null) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
         }
         instance.set_vendor((java.lang.String)member);
         // Moves past the consumed child onto the next child's START tag, or onto the wrapper's
         // END tag.
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      // Second optional member. It is tested at the same reader position whether or not _vendor
      // was consumed.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(MODEL_QNAME)) {
         member = (java.lang.String)stringSerializer.deserialize(MODEL_QNAME, reader, context);
         if (member == null) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
         }
         instance.set_model((java.lang.String)member);
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      // Required member. At a START tag with a different name, the error reports the expected and
      // actual names. When the reader is not at a START tag, for example at the wrapper's END
      // because the children ran out early, expectedElementName is thrown instead.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
         if (!elementName.equals(ID_QNAME)) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { ID_QNAME, reader.getName() });
         }
      } else {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
      
      // The int serializer returns a boxed Integer, which is unboxed only after the null check
      // below.
      member = (java.lang.Integer) intSerializer.deserialize(ID_QNAME, reader, context);
      if (member == null) {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
      }
      instance.set_id(((java.lang.Integer)member).intValue());
      reader.nextElementContent();
      
      // Optional string that sits between the required id and minRange.
      elementName = reader.getName();
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(DESCRIPTION_QNAME)) {
         member = (java.lang.String)stringSerializer.deserialize(DESCRIPTION_QNAME, reader, context);
         if (member == null) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
         }
         instance.set_description((java.lang.String)member);
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      // The first of two consecutive required doubles. Both follow the same pattern as id, and a
      // missing one stops the whole read.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
         if (!elementName.equals(MIN_RANGE_QNAME)) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { MIN_RANGE_QNAME, reader.getName() });
         }
      } else {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
      
      // Returns a boxed Double that must not be null before it is unboxed into the primitive
      // setter.
      member = (java.lang.Double) doubleSerializer.deserialize(MIN_RANGE_QNAME, reader, context);
      if (member == null) {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
      }
      instance.set_minRange(((java.lang.Double)member).doubleValue());
      reader.nextElementContent();
      
      elementName = reader.getName();
      // Because maxRange has to follow minRange directly (with only whitespace between them), an
      // optional string placed between the two fails here as an unexpected name.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
         if (!elementName.equals(MAX_RANGE_QNAME)) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { MAX_RANGE_QNAME, reader.getName() });
         }
      } else {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
      
      member = (java.lang.Double) doubleSerializer.deserialize(MAX_RANGE_QNAME, reader, context);
      if (member == null) {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
      }
      instance.set_maxRange(((java.lang.Double)member).doubleValue());
      reader.nextElementContent();
      
      elementName = reader.getName();
      // Optional; a missing formatFile lets the reader go straight on to the required _FOVHoriz1
      // check.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(FORMAT_FILE_QNAME)) {
         member = (java.lang.String)stringSerializer.deserialize(FORMAT_FILE_QNAME, reader, context);
         if (member == null) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
         }
         instance.set_formatFile((java.lang.String)member);
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      // Start of the first field-of-view pair, both required, horizontal before vertical.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
         if (!elementName.equals(FOV_HORIZ1_QNAME)) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { FOV_HORIZ1_QNAME, reader.getName() });
         }
      } else {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
      
      member = (java.lang.Double) doubleSerializer.deserialize(FOV_HORIZ1_QNAME, reader, context);
      if (member == null) {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
      }
      instance.set_FOVHoriz1(((java.lang.Double)member).doubleValue());
      reader.nextElementContent();
      
      elementName = reader.getName();
      // Vertical partner of the first pair; it must come directly after _FOVHoriz1.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
         if (!elementName.equals(FOV_VERT1_QNAME)) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { FOV_VERT1_QNAME, reader.getName() });
         }
      } else {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
      
      member = (java.lang.Double) doubleSerializer.deserialize(FOV_VERT1_QNAME, reader, context);
      if (member == null) {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
      }
      instance.set_FOVVert1(((java.lang.Double)member).doubleValue());
      reader.nextElementContent();
      
      elementName = reader.getName();
      // First of six optional strings in a row. Any subset may appear, but only in this order.
      // Example: if _capabilitiesText comes before _videoFormatTypes, the first two tests fail and
      // _capabilitiesText is read. The later _videoFormatTypes element then fails the remaining
      // optional tests and makes the _focalLen1 check throw unexpectedElementName.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(VIDEO_FORMAT_TYPES_QNAME)) {
         member = (java.lang.String)stringSerializer.deserialize(VIDEO_FORMAT_TYPES_QNAME, reader, context);
         if (member == null) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
         }
         instance.set_videoFormatTypes((java.lang.String)member);
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      // Optional; it is tested at the current reader position whether or not _videoFormatTypes was
      // present.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(GEO_LOCATION_TYPES_QNAME)) {
         member = (java.lang.String)stringSerializer.deserialize(GEO_LOCATION_TYPES_QNAME, reader, context);
         if (member == null) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
         }
         instance.set_geoLocationTypes((java.lang.String)member);
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      // Optional text form of the capabilities. It is independent of the XML form below, so either
      // one, both or neither may appear.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(CAPABILITIES_TEXT_QNAME)) {
         member = (java.lang.String)stringSerializer.deserialize(CAPABILITIES_TEXT_QNAME, reader, context);
         if (member == null) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
         }
         instance.set_capabilitiesText((java.lang.String)member);
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      // Although the member holds XML, it is read with the plain string serializer, so its content
      // arrives as a string.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(CAPABILITIES_XML_QNAME)) {
         member = (java.lang.String)stringSerializer.deserialize(CAPABILITIES_XML_QNAME, reader, context);
         if (member == null) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
         }
         instance.set_capabilitiesXML((java.lang.String)member);
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      // Optional; it sits between the capabilities strings and the platform type.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(PROFILE_NAME_QNAME)) {
         member = (java.lang.String)stringSerializer.deserialize(PROFILE_NAME_QNAME, reader, context);
         if (member == null) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
         }
         instance.set_profileName((java.lang.String)member);
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      // Last of the six optional strings before the required lens values.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(PLATFORM_TYPE_QNAME)) {
         member = (java.lang.String)stringSerializer.deserialize(PLATFORM_TYPE_QNAME, reader, context);
         if (member == null) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
         }
         instance.set_platformType((java.lang.String)member);
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      // Required. This is the point where a misordered or unknown element from the optional run
      // above gets reported.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
         if (!elementName.equals(FOCAL_LEN1_QNAME)) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { FOCAL_LEN1_QNAME, reader.getName() });
         }
      } else {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
      
      member = (java.lang.Double) doubleSerializer.deserialize(FOCAL_LEN1_QNAME, reader, context);
      if (member == null) {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
      }
      instance.set_focalLen1(((java.lang.Double)member).doubleValue());
      reader.nextElementContent();
      
      elementName = reader.getName();
      // Start of the second field-of-view pair. It must come directly after _focalLen1, with the
      // same horizontal-then-vertical order as the first pair.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
         if (!elementName.equals(FOV_HORIZ2_QNAME)) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { FOV_HORIZ2_QNAME, reader.getName() });
         }
      } else {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
      
      member = (java.lang.Double) doubleSerializer.deserialize(FOV_HORIZ2_QNAME, reader, context);
      if (member == null) {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
      }
      instance.set_FOVHoriz2(((java.lang.Double)member).doubleValue());
      reader.nextElementContent();
      
      elementName = reader.getName();
      // Vertical partner of the second pair.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
         if (!elementName.equals(FOV_VERT2_QNAME)) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { FOV_VERT2_QNAME, reader.getName() });
         }
      } else {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
      
      member = (java.lang.Double) doubleSerializer.deserialize(FOV_VERT2_QNAME, reader, context);
      if (member == null) {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
      }
      instance.set_FOVVert2(((java.lang.Double)member).doubleValue());
      reader.nextElementContent();
      
      elementName = reader.getName();
      // Optional string between the second field-of-view pair and the second focal length.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START &&
            elementName.equals(PROFILE_LOCATION_QNAME)) {
         member = (java.lang.String)stringSerializer.deserialize(PROFILE_LOCATION_QNAME, reader, context);
         if (member == null) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
         }
         instance.set_profileLocation((java.lang.String)member);
         reader.nextElementContent();
      }
      
      elementName = reader.getName();
      // Required second focal length, read with the same double pattern as the first.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
         if (!elementName.equals(FOCAL_LEN2_QNAME)) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { FOCAL_LEN2_QNAME, reader.getName() });
         }
      } else {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
      
      member = (java.lang.Double) doubleSerializer.deserialize(FOCAL_LEN2_QNAME, reader, context);
      if (member == null) {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
      }
      instance.set_focalLen2(((java.lang.Double)member).doubleValue());
      reader.nextElementContent();
      
      elementName = reader.getName();
      // Required final member; nothing optional can follow it.
      if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
         if (!elementName.equals(LENS_FNUMBER_QNAME)) {
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new Object[] { LENS_FNUMBER_QNAME, reader.getName() });
         }
      } else {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
      }
      
      member = (java.lang.Double) doubleSerializer.deserialize(LENS_FNUMBER_QNAME, reader, context);
      if (member == null) {
         throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
      }
      instance.set_lensFNumber(((java.lang.Double)member).doubleValue());
      // Should leave the reader on the wrapper's END tag if no more children follow.
      reader.nextElementContent();
      
      // Requires the reader to be at END, so a trailing extra child makes the read fail instead of
      // being ignored silently.
      com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
      return instance;
   }
   
   /**
    * CCameraDescriptor has no XML attributes. Only the cast runs here, so passing an object of
    * another type still fails with ClassCastException.
    */
   public void doSerializeAttributes(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
         com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
      CCameraDescriptor instance = (CCameraDescriptor) obj;
   }
   
   /**
    * Writes the children in the same order doDeserialize expects. A null string member produces no
    * element, which the reader treats as absent and skips. Numeric members are always written, so
    * a double that was never set goes out as its stored value, for example 0.0 for an unset
    * primitive.
    */
   public void doSerialize(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer,
         com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
      CCameraDescriptor instance = (CCameraDescriptor) obj;
      // Omitting a null string, rather than writing an empty element, keeps the round trip
      // consistent with the reader's rule that a present element must not yield null.
      if (instance.get_vendor() != null) {
         stringSerializer.serialize(instance.get_vendor(), VENDOR_QNAME, null, writer, context);
      }
      if (instance.get_model() != null) {
         stringSerializer.serialize(instance.get_model(), MODEL_QNAME, null, writer, context);
      }
      // The id is always written, because the reader requires _id after the optional _vendor and
      // _model.
      if (new java.lang.Integer(instance.get_id()) == null) {
         throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
      }
      // The primitive is boxed because the serializer takes an Object. The same applies to every
      // numeric member below.
      intSerializer.serialize(new java.lang.Integer(instance.get_id()), ID_QNAME, null, writer, context);
      if (instance.get_description() != null) {
         stringSerializer.serialize(instance.get_description(), DESCRIPTION_QNAME, null, writer, context);
      }
      // minRange and maxRange are written back to back, which matches the reader's requirement
      // that they be adjacent.
      if (new java.lang.Double(instance.get_minRange()) == null) {
         throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
      }
      doubleSerializer.serialize(new java.lang.Double(instance.get_minRange()), MIN_RANGE_QNAME, null, writer, context);
      if (new java.lang.Double(instance.get_maxRange()) == null) {
         throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
      }
      doubleSerializer.serialize(new java.lang.Double(instance.get_maxRange()), MAX_RANGE_QNAME, null, writer, context);
      // Optional formatFile. When null it is skipped, and the output goes straight to _FOVHoriz1.
      if (instance.get_formatFile() != null) {
         stringSerializer.serialize(instance.get_formatFile(), FORMAT_FILE_QNAME, null, writer, context);
      }
      // First field-of-view pair, horizontal then vertical, both always written.
      if (new java.lang.Double(instance.get_FOVHoriz1()) == null) {
         throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
      }
      doubleSerializer.serialize(new java.lang.Double(instance.get_FOVHoriz1()), FOV_HORIZ1_QNAME, null, writer, context);
      if (new java.lang.Double(instance.get_FOVVert1()) == null) {
         throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
      }
      doubleSerializer.serialize(new java.lang.Double(instance.get_FOVVert1()), FOV_VERT1_QNAME, null, writer, context);
      // Six optional strings in the same fixed order the reader tests them. Reordering these calls
      // would produce output that this class's own doDeserialize rejects.
      if (instance.get_videoFormatTypes() != null) {
         stringSerializer.serialize(instance.get_videoFormatTypes(), VIDEO_FORMAT_TYPES_QNAME, null, writer, context);
      }
      if (instance.get_geoLocationTypes() != null) {
         stringSerializer.serialize(instance.get_geoLocationTypes(), GEO_LOCATION_TYPES_QNAME, null, writer, context);
      }
      if (instance.get_capabilitiesText() != null) {
         stringSerializer.serialize(instance.get_capabilitiesText(), CAPABILITIES_TEXT_QNAME, null, writer, context);
      }
      // The XML form is written as an ordinary string value by the string serializer, the same way
      // the reader reads it.
      if (instance.get_capabilitiesXML() != null) {
         stringSerializer.serialize(instance.get_capabilitiesXML(), CAPABILITIES_XML_QNAME, null, writer, context);
      }
      if (instance.get_profileName() != null) {
         stringSerializer.serialize(instance.get_profileName(), PROFILE_NAME_QNAME, null, writer, context);
      }
      if (instance.get_platformType() != null) {
         stringSerializer.serialize(instance.get_platformType(), PLATFORM_TYPE_QNAME, null, writer, context);
      }
      // Always written, because the reader treats a missing _focalLen1 as an error.
      if (new java.lang.Double(instance.get_focalLen1()) == null) {
         throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
      }
      doubleSerializer.serialize(new java.lang.Double(instance.get_focalLen1()), FOCAL_LEN1_QNAME, null, writer, context);
      // Second field-of-view pair, in the same horizontal-then-vertical order.
      if (new java.lang.Double(instance.get_FOVHoriz2()) == null) {
         throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
      }
      doubleSerializer.serialize(new java.lang.Double(instance.get_FOVHoriz2()), FOV_HORIZ2_QNAME, null, writer, context);
      if (new java.lang.Double(instance.get_FOVVert2()) == null) {
         throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
      }
      doubleSerializer.serialize(new java.lang.Double(instance.get_FOVVert2()), FOV_VERT2_QNAME, null, writer, context);
      // Optional; it has to stay between _FOVVert2 and _focalLen2 to match the reader.
      if (instance.get_profileLocation() != null) {
         stringSerializer.serialize(instance.get_profileLocation(), PROFILE_LOCATION_QNAME, null, writer, context);
      }
      // The last two members are both required doubles.
      if (new java.lang.Double(instance.get_focalLen2()) == null) {
         throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
      }
      doubleSerializer.serialize(new java.lang.Double(instance.get_focalLen2()), FOCAL_LEN2_QNAME, null, writer, context);
      if (new java.lang.Double(instance.get_lensFNumber()) == null) {
         throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
      }
      // The last element written. Nothing may follow it, because the reader requires the wrapper's
      // END directly after _lensFNumber.
      doubleSerializer.serialize(new java.lang.Double(instance.get_lensFNumber()), LENS_FNUMBER_QNAME, null, writer, context);
   }
   
}
