/*
 * Converts a GetCapabilities bean to and from document-literal XML, treating its four string
 * fields as optional child elements in a fixed order. The runtime calls initialize first to fetch
 * the string serializer from the type mapping registry, and both doDeserialize and doSerialize
 * hand each field to that one serializer. Reading fills only the fields whose elements appear, and
 * writing emits only the non-null fields, so a null field and an absent element stand for each
 * other.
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

public class GetCapabilities_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private final static QName ACCEPT_VERSIONS_QNAME = new QName("http://tempuri.org/", "acceptVersions");
    private final static QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Shared by all four fields and set only by initialize, so it is null, and any serialize or
     * deserialize call fails, until initialize has run.
     */
    private CombinedSerializer stringSerializer;
    private final static QName SECTIONS_QNAME = new QName("http://tempuri.org/", "Sections");
    private final static QName UPDATE_SEQUENCE_QNAME = new QName("http://tempuri.org/", "updateSequence");
    private final static QName ACCEPT_FORMATS_QNAME = new QName("http://tempuri.org/", "acceptFormats");

    public GetCapabilities_LiteralSerializer(QName type, String encodingStyle) {
	this(type, encodingStyle, false);
    }

    public GetCapabilities_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
	super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
	stringSerializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
	    SOAPDeserializationContext context) throws Exception {
	GetCapabilities instance = new GetCapabilities();
	Object member=null;
	QName elementName;
	// Steps from the wrapper's start tag to its first child, or to its end tag when it has no
	// children.
	reader.nextElementContent();
	elementName = reader.getName();
	// Each check matches only a start tag with exactly that name, so the fields are accepted only
	// in the order acceptVersions, Sections, updateSequence, acceptFormats.
	if (reader.getState() == XMLReader.START && elementName.equals(ACCEPT_VERSIONS_QNAME)) {
	    member = (java.lang.String)stringSerializer.deserialize(ACCEPT_VERSIONS_QNAME, reader, context);
	    // An element that is present but yields null is an error; only a missing element leaves
	    // the field unset.
	    if (member == null) {
		throw new DeserializationException("literal.unexpectedNull");
	    }
	    instance.setAcceptVersions((java.lang.String)member); 
	    // Moves past the consumed element so the next check sees the following sibling or the
	    // closing tag.
	    reader.nextElementContent();
	}
	elementName = reader.getName();
	if (reader.getState() == XMLReader.START && elementName.equals(SECTIONS_QNAME)) {
	    member = (java.lang.String)stringSerializer.deserialize(SECTIONS_QNAME, reader, context);
	    if (member == null) {
		throw new DeserializationException("literal.unexpectedNull");
	    }
	    instance.setSections((java.lang.String)member); 
	    reader.nextElementContent();
	}
	elementName = reader.getName();
	if (reader.getState() == XMLReader.START && elementName.equals(UPDATE_SEQUENCE_QNAME)) {
	    member = (java.lang.String)stringSerializer.deserialize(UPDATE_SEQUENCE_QNAME, reader, context);
	    if (member == null) {
		throw new DeserializationException("literal.unexpectedNull");
	    }
	    instance.setUpdateSequence((java.lang.String)member); 
	    reader.nextElementContent();
	}
	elementName = reader.getName();
	if (reader.getState() == XMLReader.START && elementName.equals(ACCEPT_FORMATS_QNAME)) {
	    member = (java.lang.String)stringSerializer.deserialize(ACCEPT_FORMATS_QNAME, reader, context);
	    if (member == null) {
		throw new DeserializationException("literal.unexpectedNull");
	    }
	    instance.setAcceptFormats((java.lang.String)member); 
	    reader.nextElementContent();
	}
	// For example, Sections followed by acceptVersions sets Sections and then stops on the
	// acceptVersions start tag, so this END check fails.
	XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
	return instance;
    }
    
    /**
     * Writes no attributes; the cast only throws ClassCastException for an object of another type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
	    SOAPSerializationContext context) throws Exception {
	GetCapabilities instance = (GetCapabilities)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
	    SOAPSerializationContext context) throws Exception {
	GetCapabilities instance = (GetCapabilities)obj;
	// Fields are written in the same order doDeserialize expects, and a null field produces no
	// element at all.
	if (instance.getAcceptVersions() != null) {
	    stringSerializer.serialize(instance.getAcceptVersions(), ACCEPT_VERSIONS_QNAME, null, writer, context);
	}
	if (instance.getSections() != null) {
	    stringSerializer.serialize(instance.getSections(), SECTIONS_QNAME, null, writer, context);
	}
	if (instance.getUpdateSequence() != null) {
	    stringSerializer.serialize(instance.getUpdateSequence(), UPDATE_SEQUENCE_QNAME, null, writer, context);
	}
	if (instance.getAcceptFormats() != null) {
	    stringSerializer.serialize(instance.getAcceptFormats(), ACCEPT_FORMATS_QNAME, null, writer, context);
	}
    }
}
