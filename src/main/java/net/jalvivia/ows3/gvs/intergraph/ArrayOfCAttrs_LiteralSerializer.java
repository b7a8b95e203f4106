/*
 * Converts ArrayOfCAttrs to and from literal XML for the JAX-RPC runtime, whose base class drives
 * doDeserialize, doSerializeAttributes and doSerialize. initialize must run first, because it
 * looks up the per-element serializer in the registry and both directions hand every array entry
 * to it. Reading collects consecutive CAttrs child elements into a list and then a typed array,
 * and writing emits one CAttrs element per entry.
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

public class ArrayOfCAttrs_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable {
    private static final QName CAttrs_QNAME =
        new QName("http://tempuri.org/", "CAttrs");
    private static final QName CAttrs_TYPE_QNAME =
        new QName("http://tempuri.org/", "CAttrs");
    /**
     * Element serializer for CAttrs entries; it is null until initialize runs.
     */
    private CombinedSerializer cAttrsSerializer;

    public ArrayOfCAttrs_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public ArrayOfCAttrs_LiteralSerializer(QName type, String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        cAttrsSerializer = (CombinedSerializer) registry.getSerializer("",
                CAttrs.class, CAttrs_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        ArrayOfCAttrs instance = new ArrayOfCAttrs();
        Object member = null;

        reader.nextElementContent();

        QName elementName = reader.getName();

        // An empty wrapper, or one whose first child has a different name, yields an empty array,
        // never null.
        if ((reader.getState() == XMLReader.START) &&
                elementName.equals(CAttrs_QNAME)) {
            List values = new ArrayList();

            elementName = reader.getName();

            // Each pass deserializes one CAttrs element and advances. The run ends at the first
            // end tag or at an element with a different name.
            while ((reader.getState() == XMLReader.START) &&
                    elementName.equals(CAttrs_QNAME)) {
                Object value = cAttrsSerializer.deserialize(CAttrs_QNAME,
                        reader, context);
                values.add(value);
                reader.nextElementContent();
                elementName = reader.getName();
            }

            member = new CAttrs[values.size()];
            member = (CAttrs[]) values.toArray((Object[]) member);
            instance.setCAttrs((CAttrs[]) member);
        } else {
            instance.setCAttrs(new CAttrs[0]);
        }

        // The reader must now sit on the wrapper's end tag, so any foreign element after the run
        // makes the read fail here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        ArrayOfCAttrs instance = (ArrayOfCAttrs) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        ArrayOfCAttrs instance = (ArrayOfCAttrs) obj;

        // A null array writes no child elements, just like an empty one, so both read back as an
        // empty array.
        if (instance.getCAttrs() != null) {
            for (int i = 0; i < instance.getCAttrs().length; i++) {
                cAttrsSerializer.serialize(instance.getCAttrs()[i],
                    CAttrs_QNAME, null, writer, context);
            }
        }
    }
}
