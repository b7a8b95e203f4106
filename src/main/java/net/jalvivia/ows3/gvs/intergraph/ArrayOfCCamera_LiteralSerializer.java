/*
 * Reads and writes ArrayOfCCamera as literal XML within the JAX-RPC encoding framework. The
 * registry must first supply the CCamera element serializer through initialize, since
 * deserialization and serialization both delegate each entry to it. Incoming CCamera children are
 * gathered in order into a CCamera array, and outgoing entries are written as one CCamera element
 * each, with no attributes on the wrapper.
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

public class ArrayOfCCamera_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable {
    private static final QName CCamera_QNAME =
        new QName("http://tempuri.org/", "CCamera");
    private static final QName CCamera_TYPE_QNAME =
        new QName("http://tempuri.org/", "CCamera");
    /**
     * Filled by initialize and shared by both directions; each array entry passes through it.
     */
    private CombinedSerializer cCameraSerializer;

    public ArrayOfCCamera_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public ArrayOfCCamera_LiteralSerializer(QName type, String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        cCameraSerializer = (CombinedSerializer) registry.getSerializer("",
                CCamera.class, CCamera_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        ArrayOfCCamera instance = new ArrayOfCCamera();
        Object member = null;

        // Steps from the wrapper's start tag onto its first child or onto its end tag.
        reader.nextElementContent();

        QName elementName = reader.getName();

        // If no leading CCamera element is found, the instance still receives a zero-length array
        // rather than null.
        if ((reader.getState() == XMLReader.START) &&
                elementName.equals(CCamera_QNAME)) {
            List values = new ArrayList();

            elementName = reader.getName();

            while ((reader.getState() == XMLReader.START) &&
                    elementName.equals(CCamera_QNAME)) {
                Object value = cCameraSerializer.deserialize(CCamera_QNAME,
                        reader, context);
                values.add(value);
                reader.nextElementContent();
                elementName = reader.getName();
            }

            // Sized from the list so toArray fills it directly; for example, three CCamera
            // children give a CCamera[3].
            member = new CCamera[values.size()];
            member = (CCamera[]) values.toArray((Object[]) member);
            instance.setCCamera((CCamera[]) member);
        } else {
            instance.setCCamera(new CCamera[0]);
        }

        // Succeeds only at the wrapper's closing tag, which rejects any trailing element whose
        // name is not CCamera.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        ArrayOfCCamera instance = (ArrayOfCCamera) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        ArrayOfCCamera instance = (ArrayOfCCamera) obj;

        // Nothing is written for a null array, and order is kept, so entry i becomes the i-th
        // CCamera element.
        if (instance.getCCamera() != null) {
            for (int i = 0; i < instance.getCCamera().length; i++) {
                cCameraSerializer.serialize(instance.getCCamera()[i],
                    CCamera_QNAME, null, writer, context);
            }
        }
    }
}
