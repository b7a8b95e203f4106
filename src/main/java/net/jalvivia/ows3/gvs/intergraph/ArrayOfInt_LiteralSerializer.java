/*
 * Reads and writes an ArrayOfInt as a run of sibling int elements, one per value, with no wrapper
 * around each item. initialize fetches the int serializer from the registry, and both
 * doDeserialize and doSerialize hand every single value to it. Reading gathers boxed values in a
 * list first, because the count is only known at the end tag, then copies them into an int array.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Maps ArrayOfInt to repeated sibling int elements.
 */
public class ArrayOfInt_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable {
    /**
     * Each item must carry exactly this namespace and local name; an int element in another
     * namespace ends the loop below.
     */
    private static final QName INT_QNAME =
        new QName("http://tempuri.org/", "int");
    private static final QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    private CombinedSerializer intSerializer;

    public ArrayOfInt_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public ArrayOfInt_LiteralSerializer(QName type, String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Must run before any read or write; until then intSerializer is null.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        intSerializer = (CombinedSerializer) registry.getSerializer("",
                int.class, INT_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        ArrayOfInt instance = new ArrayOfInt();

        // With no child elements the reader sits on the end tag and an empty array is kept.
        reader.nextElementContent();

        QName elementName = reader.getName();
        List values = new ArrayList();

        // The loop stops at the first event that is not the start of an int element;
        // verifyReaderState then demands the end tag, so any other child element makes reading
        // fail rather than being skipped.
        while ((reader.getState() == XMLReader.START) &&
                elementName.equals(INT_QNAME)) {
            values.add(intSerializer.deserialize(INT_QNAME, reader, context));
            reader.nextElementContent();
            elementName = reader.getName();
        }

        // The copy keeps list order: for two int elements holding 3 and 5 the list holds Integer 3
        // and Integer 5, and the array becomes {3, 5}.
        int[] ints = new int[values.size()];
        for (int i = 0; i < ints.length; i++) {
            ints[i] = ((Integer) values.get(i)).intValue();
        }
        instance.set_int(ints);

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    /**
     * Writes no attributes; every value goes out as a child element in doSerialize.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        ArrayOfInt instance = (ArrayOfInt) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        ArrayOfInt instance = (ArrayOfInt) obj;

        // A null array writes nothing and reads back as an empty array.
        if (instance.get_int() != null) {
            for (int i = 0; i < instance.get_int().length; i++) {
                // Each value is boxed so the int serializer can write it as its own int element.
                intSerializer.serialize(Integer.valueOf(instance.get_int()[i]), INT_QNAME,
                    null, writer, context);
            }
        }
    }
}
