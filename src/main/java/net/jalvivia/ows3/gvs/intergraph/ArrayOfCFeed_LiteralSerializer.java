/*
 * Maps ArrayOfCFeed to and from literal XML under the JAX-RPC runtime. initialize obtains the
 * CFeed element serializer from the registry, and that lookup must precede any read or write
 * because both paths call it for each entry. Reading turns the run of CFeed children into a CFeed
 * array, and writing produces one CFeed element per entry and no wrapper attributes.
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

public class ArrayOfCFeed_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable {
    private static final QName CFeed_QNAME =
        new QName("http://tempuri.org/", "CFeed");
    private static final QName CFeed_TYPE_QNAME =
        new QName("http://tempuri.org/", "CFeed");
    /**
     * Per-element serializer fetched in initialize; it is used for every CFeed read or written.
     */
    private CombinedSerializer cFeedSerializer;

    public ArrayOfCFeed_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public ArrayOfCFeed_LiteralSerializer(QName type, String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        cFeedSerializer = (CombinedSerializer) registry.getSerializer("",
                CFeed.class, CFeed_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        ArrayOfCFeed instance = new ArrayOfCFeed();
        Object member = null;

        reader.nextElementContent();

        QName elementName = reader.getName();

        // When the first child is not a CFeed start tag, for instance in an empty wrapper, the
        // result is an empty CFeed array.
        if ((reader.getState() == XMLReader.START) &&
                elementName.equals(CFeed_QNAME)) {
            List values = new ArrayList();

            elementName = reader.getName();

            // Each loop pass consumes exactly one CFeed element. The loop stops at the first
            // position that is not a CFeed start tag.
            while ((reader.getState() == XMLReader.START) &&
                    elementName.equals(CFeed_QNAME)) {
                Object value = cFeedSerializer.deserialize(CFeed_QNAME, reader,
                        context);
                values.add(value);
                reader.nextElementContent();
                elementName = reader.getName();
            }

            member = new CFeed[values.size()];
            member = (CFeed[]) values.toArray((Object[]) member);
            instance.setCFeed((CFeed[]) member);
        } else {
            instance.setCFeed(new CFeed[0]);
        }

        // Any element left before the wrapper's end tag makes this check fail, so unknown children
        // are not silently skipped.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        ArrayOfCFeed instance = (ArrayOfCFeed) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        ArrayOfCFeed instance = (ArrayOfCFeed) obj;

        // Writing a null array emits no children; a later read therefore gives an empty array, not
        // null.
        if (instance.getCFeed() != null) {
            for (int i = 0; i < instance.getCFeed().length; i++) {
                cFeedSerializer.serialize(instance.getCFeed()[i], CFeed_QNAME,
                    null, writer, context);
            }
        }
    }
}
