/*
 * Reads and writes a CObjectDescr as literal XML whose children are _name, _description and
 * _attributes, each optional, in that order. initialize must run before either direction, because
 * it looks up the string and ArrayOfCAttrs serializers that doDeserialize and doSerialize hand
 * each child to. Reading walks the reader forward one child at a time and skips absent ones. It
 * then fails unless the enclosing end tag is next. Writing omits null members, so an object
 * written and read back keeps its nulls.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class CObjectDescr_LiteralSerializer
    extends LiteralObjectSerializerBase implements Initializable {

    public CObjectDescr_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    public CObjectDescr_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * Both fields stay null until this runs, so deserializing or serializing before initialize
     * fails with a NullPointerException on the first non-null member.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        this.stringSerializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
        this.arrayOfCAttrsSerializer = (CombinedSerializer)registry.getSerializer("", ArrayOfCAttrs.class, ARRAY_OF_CATTRS_TYPE_QNAME);
    }
    
    public java.lang.Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws java.lang.Exception {
        net.jalvivia.ows3.gvs.intergraph.CObjectDescr instance = new net.jalvivia.ows3.gvs.intergraph.CObjectDescr();
        java.lang.Object member = null;
        QName elementName;
        
        // Moves from the object's own start tag to its first child, or to its end tag when the
        // element is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        // A child is taken only when the reader is on a start tag with exactly this qualified
        // name. Otherwise the member stays null and the reader is left where it is for the next
        // check. Example: if _description comes before _name, the _name check fails, _description
        // is read, and a later _name is never consumed.
        if (reader.getState() == XMLReader.START && elementName.equals(NAME_QNAME)) {
            member = stringSerializer.deserialize(NAME_QNAME, reader, context);
            // A present element that decodes to null is rejected rather than stored, so null is
            // reserved for an absent element.
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            
            instance.set_name((java.lang.String)member);
            // Steps past the consumed child so the next check sees the following sibling.
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(DESCRIPTION_QNAME)) {
            member = stringSerializer.deserialize(DESCRIPTION_QNAME, reader, context);
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            
            instance.set_description((java.lang.String)member);
            reader.nextElementContent();
        }
        
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ATTRIBUTES_QNAME)) {
            member = arrayOfCAttrsSerializer.deserialize(ATTRIBUTES_QNAME, reader, context);
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            
            instance.set_attributes((net.jalvivia.ows3.gvs.intergraph.ArrayOfCAttrs)member);
            reader.nextElementContent();
        }
        
        // Throws if anything but the parent's end tag remains, such as an unknown element or a
        // child out of order.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    /**
     * No XML attributes are written for this type; the body only casts the argument.
     */
    public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
        CObjectDescr instance = (CObjectDescr)obj;
        
    }
    
    /**
     * Writes children in the same order doDeserialize expects them, skipping nulls.
     */
    public void doSerialize(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context) throws java.lang.Exception {
        CObjectDescr instance = (CObjectDescr)obj;
        
        if (instance.get_name() != null)
            stringSerializer.serialize(instance.get_name(), NAME_QNAME, null, writer, context);
        
        if (instance.get_description() != null)
            stringSerializer.serialize(instance.get_description(), DESCRIPTION_QNAME, null, writer, context);
        
        if (instance.get_attributes() != null)
            arrayOfCAttrsSerializer.serialize(instance.get_attributes(), ATTRIBUTES_QNAME, null, writer, context);
        
    }
    
    /**
     * Element names share the namespace used by the ArrayOfCAttrs type name below, so readers must
     * match both parts.
     */
    private final static javax.xml.namespace.QName NAME_QNAME = new QName("http://tempuri.org/", "_name");
    private final static javax.xml.namespace.QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private final static javax.xml.namespace.QName DESCRIPTION_QNAME = new QName("http://tempuri.org/", "_description");
    private final static javax.xml.namespace.QName ATTRIBUTES_QNAME = new QName("http://tempuri.org/", "_attributes");
    private final static javax.xml.namespace.QName ARRAY_OF_CATTRS_TYPE_QNAME = new QName("http://tempuri.org/", "ArrayOfCAttrs");
    private CombinedSerializer arrayOfCAttrsSerializer;
    static Class classRef0;
    static Class classRef1;
}
