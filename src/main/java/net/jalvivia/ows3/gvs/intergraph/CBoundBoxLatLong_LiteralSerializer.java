/*
 * Converts CBoundBoxLatLong objects to and from literal XML holding four float child elements for
 * two corners, in the required order _latitudeTopLeft, _longitudeTopLeft, _latitudeBotRight,
 * _longitudeBotRight. initialize must run first, because both directions hand every value to the
 * float serializer it fetches. Reading is strict: each element must be present, named exactly and
 * in order, or a DeserializationException is thrown, and an object is returned only after all four
 * are read and the closing tag is reached. Writing always emits all four, boxing each primitive
 * float for the serializer.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class CBoundBoxLatLong_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName ns1__latitudeTopLeft_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_latitudeTopLeft");
    private static final javax.xml.namespace.QName ns2_float_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_FLOAT;
    /**
     * Float serializer shared by all four members. It stays null until initialize assigns it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2__float__float_Float_Serializer;
    private static final javax.xml.namespace.QName ns1__longitudeTopLeft_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_longitudeTopLeft");
    private static final javax.xml.namespace.QName ns1__latitudeBotRight_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_latitudeBotRight");
    private static final javax.xml.namespace.QName ns1__longitudeBotRight_QNAME = new javax.xml.namespace.QName("http://tempuri.org/", "_longitudeBotRight");
    static java.lang.Class typeClass;

    public CBoundBoxLatLong_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public CBoundBoxLatLong_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer by primitive float.class and the schema float type. Its results
        // are then cast to java.lang.Float and unboxed with floatValue.
        ns2_myns2__float__float_Float_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", float.class, ns2_float_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        CBoundBoxLatLong instance = new CBoundBoxLatLong();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName;
        // Moves from the box start tag to its first child. An empty box leaves the reader on the
        // closing tag and fails the START test below.
        reader.nextElementContent();
        elementName = reader.getName();
        // The nesting forms one fixed sequence. At each level a non-start position throws
        // expectedElementName and a wrong name throws unexpectedElementName with the expected and
        // actual names. For example, a box whose first child is _longitudeTopLeft fails at this
        // level with _latitudeTopLeft as the expected name.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(ns1__latitudeTopLeft_QNAME)) {
                member = ns2_myns2__float__float_Float_Serializer.deserialize(ns1__latitudeTopLeft_QNAME, reader, context);
                // A null result cannot be stored in a primitive float, so it is reported as
                // unexpectedNull before floatValue is reached.
                if (member == null) {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                }
                instance.set_latitudeTopLeft(((java.lang.Float)member).floatValue());
                // Steps past the consumed element so the next level tests the following sibling.
                reader.nextElementContent();
                elementName = reader.getName();
                if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
                    if (elementName.equals(ns1__longitudeTopLeft_QNAME)) {
                        member = ns2_myns2__float__float_Float_Serializer.deserialize(ns1__longitudeTopLeft_QNAME, reader, context);
                        if (member == null) {
                            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                        }
                        instance.set_longitudeTopLeft(((java.lang.Float)member).floatValue());
                        reader.nextElementContent();
                        elementName = reader.getName();
                        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
                            if (elementName.equals(ns1__latitudeBotRight_QNAME)) {
                                member = ns2_myns2__float__float_Float_Serializer.deserialize(ns1__latitudeBotRight_QNAME, reader, context);
                                if (member == null) {
                                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                                }
                                instance.set_latitudeBotRight(((java.lang.Float)member).floatValue());
                                reader.nextElementContent();
                                elementName = reader.getName();
                                if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
                                    if (elementName.equals(ns1__longitudeBotRight_QNAME)) {
                                        member = ns2_myns2__float__float_Float_Serializer.deserialize(ns1__longitudeBotRight_QNAME, reader, context);
                                        if (member == null) {
                                            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
                                        }
                                        instance.set_longitudeBotRight(((java.lang.Float)member).floatValue());
                                        // Steps past the last member, which should leave the
                                        // reader on the box's closing tag.
                                        reader.nextElementContent();
                                        // A fifth child, such as a repeated _longitudeBotRight,
                                        // leaves the reader on a start tag and fails here.
                                        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                                        // Sole return path; every other branch throws, so a partly
                                        // filled box is never handed back.
                                        return (java.lang.Object)instance;
                                    } else {
                                        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {
                                            ns1__longitudeBotRight_QNAME, reader.getName()
                                        });
                                    }
                                } else {
                                    // Reached, for example, when a box has only three children:
                                    // the closing tag sits where the _longitudeBotRight start tag
                                    // is expected.
                                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
                                }
                            } else {
                                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {
                                    ns1__latitudeBotRight_QNAME, reader.getName()
                                });
                            }
                        } else {
                            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
                        }
                    } else {
                        throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {
                            ns1__longitudeTopLeft_QNAME, reader.getName()
                        });
                    }
                } else {
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
                }
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {
                    ns1__latitudeTopLeft_QNAME, reader.getName()
                });
            }
        } else {
            // An empty box element ends up here, because the reader is on the closing tag rather
            // than a start tag.
            throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
      // No attributes are written for this type; all four values go into child elements.
      CBoundBoxLatLong instance = (CBoundBoxLatLong)obj;
    }

    /**
     * All four children are always written, since primitive floats have no absent state. A corner
     * at 0.0 still produces its elements with value 0.0.
     */
    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
      CBoundBoxLatLong instance = (CBoundBoxLatLong)obj;
      if (new Float(instance.get_latitudeTopLeft()) == null) {
          throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
      }
      // Boxes the float for the object-based serializer. Writing in this order is required, since
      // doDeserialize rejects any other order.
      ns2_myns2__float__float_Float_Serializer.serialize(new Float(instance.get_latitudeTopLeft()), ns1__latitudeTopLeft_QNAME, null, writer, context);
      if (new Float(instance.get_longitudeTopLeft()) == null) {
          throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
      }
      ns2_myns2__float__float_Float_Serializer.serialize(new Float(instance.get_longitudeTopLeft()), ns1__longitudeTopLeft_QNAME, null, writer, context);
      if (new Float(instance.get_latitudeBotRight()) == null) {
          throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
      }
      ns2_myns2__float__float_Float_Serializer.serialize(new Float(instance.get_latitudeBotRight()), ns1__latitudeBotRight_QNAME, null, writer, context);
      if (new Float(instance.get_longitudeBotRight()) == null) {
          throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
      }
      // The last element written is the one doDeserialize expects last, just before the closing
      // tag.
      ns2_myns2__float__float_Float_Serializer.serialize(new Float(instance.get_longitudeBotRight()), ns1__longitudeBotRight_QNAME, null, writer, context);
    }
}
