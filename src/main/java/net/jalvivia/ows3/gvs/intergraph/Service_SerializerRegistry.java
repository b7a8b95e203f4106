/*
 * Builds a JAX-RPC type mapping registry that tells the client runtime how to turn each request,
 * response and data class of the web service into literal XML and back. getRegistry starts from
 * the runtime's standard registry and takes its mapping for the empty encoding style. For each of
 * the 28 classes held in the static fields, it pairs the class with an XML type name in one shared
 * namespace and a new serializer instance. registerSerializer then enters that one object as both
 * the serializer and the deserializer for the pair.
 */
package net.jalvivia.ows3.gvs.intergraph;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class Service_SerializerRegistry implements SerializerConstants {
    
    /**
     * The Class objects are taken once, when the class loads. Each registration in getRegistry
     * passes one of these fields, so there are 28 classes in total, matching the 28 registrations.
     */
    static private Class class$ArrayOfCFeed = ArrayOfCFeed.class;
    static private Class class$GetFeedsFromQueryResponse = GetFeedsFromQueryResponse.class;
    static private Class class$CSpaceTimeBounds = CSpaceTimeBounds.class;
    static private Class class$GetFeedsFromIdsResponse = GetFeedsFromIdsResponse.class;
    static private Class class$CObjectDescr = CObjectDescr.class;
    static private Class class$ArrayOfInt = ArrayOfInt.class;
    static private Class class$GetStrmCameraCoordsInRectResponse = GetStrmCameraCoordsInRectResponse.class;
    static private Class class$GetCapabilitiesResponse = GetCapabilitiesResponse.class;
    static private Class class$GetFeedsFromIds = GetFeedsFromIds.class;
    static private Class class$GetCapabilities = GetCapabilities.class;
    static private Class class$ArrayOfCObjectDescr = ArrayOfCObjectDescr.class;
    static private Class class$ArrayOfCSpaceTimeBounds = ArrayOfCSpaceTimeBounds.class;
    static private Class class$GetCamerasFromQueryResponse = GetCamerasFromQueryResponse.class;
    static private Class class$CQueryObj = CQueryObj.class;
    static private Class class$GetStrmCameraCoordsInRect = GetStrmCameraCoordsInRect.class;
    static private Class class$CLatLong = CLatLong.class;
    static private Class class$ArrayOfCAttrs = ArrayOfCAttrs.class;
    static private Class class$CAttrs = CAttrs.class;
    static private Class class$GetGVSObjectDescrsResponse = GetGVSObjectDescrsResponse.class;
    static private Class class$CObject = CObject.class;
    static private Class class$GetCamerasFromQuery = GetCamerasFromQuery.class;
    static private Class class$CFeed = CFeed.class;
    static private Class class$ArrayOfCCamera = ArrayOfCCamera.class;
    static private Class class$CCameraDescriptor = CCameraDescriptor.class;
    static private Class class$CBoundBoxLatLong = CBoundBoxLatLong.class;
    static private Class class$GetGVSObjectDescrs = GetGVSObjectDescrs.class;
    static private Class class$CCamera = CCamera.class;
    static private Class class$GetFeedsFromQuery = GetFeedsFromQuery.class;
    
    /**
     * Creates a new set of serializer instances on every call. Registries returned by separate
     * calls therefore share no serializer objects, while all mappings inside one registry share
     * that registry's instances.
     */
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry reg = BasicService.createStandardTypeMappingRegistry();
        reg.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        reg.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        // The empty encoding style key selects the mapping used for literal, unencoded messages.
        // All 28 registrations below go into this one mapping.
        TypeMapping tm_2 = reg.getTypeMapping("");
        // Both locals are reused by each registration in turn; only their latest values are passed
        // to registerSerializer.
        QName xmlType = null;
        Serializer ser = null;
        // Each registration repeats three steps. It builds the XML type name from the namespace
        // and a local name equal to the Java class's simple name. It creates that class's
        // serializer with the name, an empty encoding style string and a boolean flag. Then it
        // registers the class, name and serializer together.
        xmlType = new QName("http://tempuri.org/","ArrayOfCFeed");
        // Most serializers get false as the last constructor argument; only CFeed and CCamera get
        // true.
        ser = new ArrayOfCFeed_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$ArrayOfCFeed, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","GetFeedsFromQueryResponse");
        ser = new GetFeedsFromQueryResponse_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$GetFeedsFromQueryResponse, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","CSpaceTimeBounds");
        ser = new CSpaceTimeBounds_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$CSpaceTimeBounds, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","GetFeedsFromIdsResponse");
        ser = new GetFeedsFromIdsResponse_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$GetFeedsFromIdsResponse, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","CObjectDescr");
        ser = new CObjectDescr_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$CObjectDescr, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","ArrayOfInt");
        ser = new ArrayOfInt_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$ArrayOfInt, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","GetStrmCameraCoordsInRectResponse");
        ser = new GetStrmCameraCoordsInRectResponse_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$GetStrmCameraCoordsInRectResponse, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","GetCapabilitiesResponse");
        ser = new GetCapabilitiesResponse_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$GetCapabilitiesResponse, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","GetFeedsFromIds");
        ser = new GetFeedsFromIds_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$GetFeedsFromIds, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","GetCapabilities");
        ser = new GetCapabilities_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$GetCapabilities, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","ArrayOfCObjectDescr");
        ser = new ArrayOfCObjectDescr_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$ArrayOfCObjectDescr, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","ArrayOfCSpaceTimeBounds");
        ser = new ArrayOfCSpaceTimeBounds_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$ArrayOfCSpaceTimeBounds, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","GetCamerasFromQueryResponse");
        ser = new GetCamerasFromQueryResponse_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$GetCamerasFromQueryResponse, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","CQueryObj");
        ser = new CQueryObj_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$CQueryObj, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","GetStrmCameraCoordsInRect");
        ser = new GetStrmCameraCoordsInRect_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$GetStrmCameraCoordsInRect, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","CLatLong");
        ser = new CLatLong_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$CLatLong, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","ArrayOfCAttrs");
        ser = new ArrayOfCAttrs_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$ArrayOfCAttrs, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","CAttrs");
        ser = new CAttrs_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$CAttrs, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","GetGVSObjectDescrsResponse");
        ser = new GetGVSObjectDescrsResponse_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$GetGVSObjectDescrsResponse, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","CObject");
        // CObject is the one type given an interface SOAP serializer rather than a literal
        // serializer, though its constructor takes the same three arguments.
        ser = new CObject_InterfaceSOAPSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$CObject, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","GetCamerasFromQuery");
        ser = new GetCamerasFromQuery_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$GetCamerasFromQuery, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","CFeed");
        // CFeed passes true as the last constructor argument, unlike the types registered before
        // it.
        ser = new CFeed_LiteralSerializer(xmlType, "", true);
        registerSerializer(tm_2, class$CFeed, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","ArrayOfCCamera");
        ser = new ArrayOfCCamera_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$ArrayOfCCamera, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","CCameraDescriptor");
        ser = new CCameraDescriptor_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$CCameraDescriptor, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","CBoundBoxLatLong");
        ser = new CBoundBoxLatLong_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$CBoundBoxLatLong, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","GetGVSObjectDescrs");
        ser = new GetGVSObjectDescrs_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$GetGVSObjectDescrs, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","CCamera");
        // CCamera is the other type that passes true as the last argument.
        ser = new CCamera_LiteralSerializer(xmlType, "", true);
        registerSerializer(tm_2, class$CCamera, xmlType, ser);
        xmlType = new QName("http://tempuri.org/","GetFeedsFromQuery");
        ser = new GetFeedsFromQuery_LiteralSerializer(xmlType, "", false);
        registerSerializer(tm_2, class$GetFeedsFromQuery, xmlType, ser);
        // The returned registry still holds the standard mappings for the encoded styles; only the
        // literal mapping has gained the entries added above.
        return reg;
    }

    /**
     * Registers one instance in both directions by wrapping it in singleton factories, so that
     * same object serves every serialize and deserialize request for the pair. The cast to
     * Deserializer throws ClassCastException if a serializer class passed here does not also
     * implement Deserializer, so each such class must implement both interfaces.
     */
    private static void registerSerializer(TypeMapping tm, Class javaType, QName xmlType, Serializer ser) {
        tm.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer) ser));
    }
}
