/*
 * Translates ArrayOfCSpaceTimeBounds to and from literal XML for the JAX-RPC runtime. initialize
 * fetches the CSpaceTimeBounds element serializer from the registry, and both the read and the
 * write paths depend on it for every entry. Reading gathers consecutive CSpaceTimeBounds children
 * into an array and, unlike the other array readers here, rejects an entry that deserializes to
 * null. Writing emits one element per entry and no attributes.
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

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class ArrayOfCSpaceTimeBounds_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable {
    private static final QName CSpaceTimeBounds_QNAME =
        new QName("http://tempuri.org/", "CSpaceTimeBounds");
    private static final QName CSpaceTimeBounds_TYPE_QNAME =
        new QName("http://tempuri.org/", "CSpaceTimeBounds");
    /**
     * Element serializer set by initialize; it is null before that call.
     */
    private CombinedSerializer cSpaceTimeBoundsSerializer;

    public ArrayOfCSpaceTimeBounds_LiteralSerializer(QName type,
        String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public ArrayOfCSpaceTimeBounds_LiteralSerializer(QName type,
        String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        cSpaceTimeBoundsSerializer = (CombinedSerializer) registry.getSerializer("",
                CSpaceTimeBounds.class, CSpaceTimeBounds_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        ArrayOfCSpaceTimeBounds instance = new ArrayOfCSpaceTimeBounds();
        Object member = null;

        reader.nextElementContent();

        QName elementName = reader.getName();

        // An empty wrapper, or a first child with a different name, leads to an empty array
        // instead of null.
        if ((reader.getState() == XMLReader.START) &&
                elementName.equals(CSpaceTimeBounds_QNAME)) {
            List values = new ArrayList();

            elementName = reader.getName();

            // Each pass reads one CSpaceTimeBounds element, checks it and advances; the run stops
            // at the first tag that is not a CSpaceTimeBounds start.
            while ((reader.getState() == XMLReader.START) &&
                    elementName.equals(CSpaceTimeBounds_QNAME)) {
                Object value = cSpaceTimeBoundsSerializer.deserialize(CSpaceTimeBounds_QNAME,
                        reader, context);

                // A null result from the element serializer aborts the whole read with a
                // DeserializationException keyed literal.unexpectedNull, so the returned array
                // never holds a null entry.
                if (value == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                values.add(value);
                reader.nextElementContent();
                elementName = reader.getName();
            }

            // The list size fixes the array length; four accepted elements give a
            // CSpaceTimeBounds[4], filled in place by toArray.
            member = new CSpaceTimeBounds[values.size()];
            member = (CSpaceTimeBounds[]) values.toArray((Object[]) member);
            instance.setCSpaceTimeBounds((CSpaceTimeBounds[]) member);
        } else {
            instance.setCSpaceTimeBounds(new CSpaceTimeBounds[0]);
        }

        // After the run, the reader must be at the wrapper's end tag; any other element there
        // makes the read fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        ArrayOfCSpaceTimeBounds instance = (ArrayOfCSpaceTimeBounds) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        ArrayOfCSpaceTimeBounds instance = (ArrayOfCSpaceTimeBounds) obj;

        // A null array writes nothing. Entries are written in index order, one CSpaceTimeBounds
        // element each.
        if (instance.getCSpaceTimeBounds() != null) {
            for (int i = 0; i < instance.getCSpaceTimeBounds().length; i++) {
                cSpaceTimeBoundsSerializer.serialize(instance.getCSpaceTimeBounds()[i],
                    CSpaceTimeBounds_QNAME, null, writer, context);
            }
        }
    }
}
