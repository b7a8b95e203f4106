/*
 * Serializes ArrayOfCObjectDescr as literal XML and deserializes it back, for use by the JAX-RPC
 * encoding layer. The element serializer for CObjectDescr is looked up in initialize, and every
 * entry in both directions goes through it, so initialize has to be called before use.
 * Deserialization buffers consecutive CObjectDescr children in a list and copies them into a typed
 * array, while serialization writes the entries in array order.
 */
package net.jalvivia.ows3.gvs.intergraph;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class ArrayOfCObjectDescr_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable {
    private static final QName CObjectDescr_QNAME =
        new QName("http://tempuri.org/", "CObjectDescr");
    private static final QName CObjectDescr_TYPE_QNAME =
        new QName("http://tempuri.org/", "CObjectDescr");
    /**
     * Null until initialize sets it; all entries in both directions are delegated to it.
     */
    private CombinedSerializer cObjectDescrSerializer;

    public ArrayOfCObjectDescr_LiteralSerializer(QName type,
        String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public ArrayOfCObjectDescr_LiteralSerializer(QName type,
        String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        cObjectDescrSerializer = (CombinedSerializer) registry.getSerializer("",
                CObjectDescr.class, CObjectDescr_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        ArrayOfCObjectDescr instance = new ArrayOfCObjectDescr();
        Object member = null;

        // Advances past the wrapper's start tag to the first child element or the end tag.
        reader.nextElementContent();

        QName elementName = reader.getName();

        // This branch runs only when at least one CObjectDescr element comes first; otherwise a
        // zero-length array is stored.
        if ((reader.getState() == XMLReader.START) &&
                elementName.equals(CObjectDescr_QNAME)) {
            List values = new ArrayList();

            elementName = reader.getName();

            while ((reader.getState() == XMLReader.START) &&
                    elementName.equals(CObjectDescr_QNAME)) {
                Object value = cObjectDescrSerializer.deserialize(CObjectDescr_QNAME,
                        reader, context);
                values.add(value);
                reader.nextElementContent();
                elementName = reader.getName();
            }

            // A typed array of exactly the list's size lets toArray fill it in place; for example,
            // two children give a CObjectDescr[2].
            member = new CObjectDescr[values.size()];
            member = (CObjectDescr[]) values.toArray((Object[]) member);
            instance.setCObjectDescr((CObjectDescr[]) member);
        } else {
            instance.setCObjectDescr(new CObjectDescr[0]);
        }

        // Requires the reader to rest on the wrapper's end tag after the run, or the read fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    /**
     * The wrapper carries no attributes. The cast only checks the type, so a wrong object throws
     * ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        ArrayOfCObjectDescr instance = (ArrayOfCObjectDescr) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        ArrayOfCObjectDescr instance = (ArrayOfCObjectDescr) obj;

        // A null array produces no child elements; each non-null array entry becomes one
        // CObjectDescr element.
        if (instance.getCObjectDescr() != null) {
            for (int i = 0; i < instance.getCObjectDescr().length; i++) {
                cObjectDescrSerializer.serialize(instance.getCObjectDescr()[i],
                    CObjectDescr_QNAME, null, writer, context);
            }
        }
    }
}
