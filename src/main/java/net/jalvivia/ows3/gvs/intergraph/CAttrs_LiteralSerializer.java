/*
 * Converts CAttrs objects to and from literal XML made of four optional string child elements, in
 * the fixed order _name, _description, _type, _defaultValStr. initialize must run before either
 * direction, because both doDeserialize and doSerialize hand every child to the one string
 * serializer it fetches; before that call the field is null and any use of it fails. Reading tests
 * each expected name in turn, skips any that are absent and then requires the closing tag. Writing
 * emits only the non-null fields, in the same order.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class CAttrs_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName ns1__name_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_name");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * String serializer shared by all four members. It is assigned only in initialize.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1__description_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_description");
    private static final javax.xml.namespace.QName ns1__type_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_type");
    private static final javax.xml.namespace.QName ns1__defaultValStr_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_defaultValStr");
    static java.lang.Class typeClass;

    public CAttrs_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public CAttrs_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer registered for java.lang.String under the XML Schema string
        // type, with an empty encoding style.
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", java.lang.String.class, ns2_string_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        CAttrs instance = new CAttrs();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName;
        // Moves from the CAttrs start tag to its first child or to its closing tag. Each block
        // below then tests that same reader position against one expected name.
        reader.nextElementContent();
        elementName = reader.getName();
        // Each member is optional: if the element here is not _name, the block is skipped and the
        // same position is tested for _description. Order still matters: _type followed by _name
        // matches _type, leaves the reader on _name and fails the END check below.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1__name_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1__name_QNAME, reader, context);
            // A present element that deserializes to null is rejected. Only an absent element
            // leaves the field null.
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.set_name((java.lang.String)member);
            // Steps past the consumed element so the next test sees the following sibling or the
            // closing tag.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1__description_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1__description_QNAME, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.set_description((java.lang.String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1__type_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1__type_QNAME, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.set_type((java.lang.String)member);
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(ns1__defaultValStr_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1__defaultValStr_QNAME, reader, context);
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            }
            instance.set_defaultValStr((java.lang.String)member);
            reader.nextElementContent();
        }
        // After the four optional tests the reader must sit on the closing tag. An unknown,
        // repeated or out-of-order child leaves it elsewhere and fails here.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return (java.lang.Object)instance;
    }

    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
      // No attributes are written for this type; all content goes into child elements.
      CAttrs instance = (CAttrs)obj;
    }

    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
      CAttrs instance = (CAttrs)obj;
      // Null fields are left out rather than written, which matches the optional reading in
      // doDeserialize, so a round trip keeps null fields null.
      if (instance.get_name() != null) {
          ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.get_name(), ns1__name_QNAME, null, writer, context);
      }
      if (instance.get_description() != null) {
          ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.get_description(), ns1__description_QNAME, null, writer, context);
      }
      if (instance.get_type() != null) {
          ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.get_type(), ns1__type_QNAME, null, writer, context);
      }
      if (instance.get_defaultValStr() != null) {
          ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.get_defaultValStr(), ns1__defaultValStr_QNAME, null, writer, context);
      }
    }
}
