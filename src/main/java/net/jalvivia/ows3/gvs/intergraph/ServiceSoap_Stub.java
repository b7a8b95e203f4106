/*
 * Implements a SOAP client port on top of the JAX-RPC runtime base class, with six remote
 * operations that each take plain arguments and return one result value. Each public method copies
 * its arguments into a request wrapper bean, tags the request with an operation code and attaches
 * a serializer, sets the SOAPAction value and sends to the endpoint address held in the stub's
 * properties. While sending, the base class calls back into _readFirstBodyElement, which uses the
 * operation code to pick the matching response deserializer and stores the parsed bean in the
 * response body. The method then unwraps that bean's single result field. The serializer fields
 * are shared by all calls and are set only in _initialize, so it must run before any operation is
 * invoked.
 */
package net.jalvivia.ows3.gvs.intergraph;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

/**
 * Maps each ServiceSoap method onto one request and response element pair; StubBase supplies the
 * call state, the handler chain, the property store and the send loop.
 */
public class ServiceSoap_Stub extends StubBase implements ServiceSoap {
    private static final QName _portName = new QName("http://tempuri.org/",
                                                     "ServiceSoap");
    /**
     * Each operation's code is stored on the outgoing request and read back in
     * _readFirstBodyElement to choose the response deserializer. A public method's
     * setOperationCode constant and its case label must be the same. If they
     * drift, the response is parsed with another operation's serializer or rejected as
     * unrecognized.
     */
    private static final int GetStrmCameraCoordsInRect_OPCODE = 0;
    /**
     * The six codes 0 to 5 must stay distinct, because they are also case labels in
     * _readFirstBodyElement and a duplicate label would not compile.
     */
    private static final int GetGVSObjectDescrs_OPCODE = 1;
    private static final int GetCapabilities_OPCODE = 2;
    private static final int GetFeedsFromIds_OPCODE = 3;
    private static final int GetFeedsFromQuery_OPCODE = 4;
    private static final int GetCamerasFromQuery_OPCODE = 5;
    /**
     * Each operation has two QNames with the same local name: the element QName names the outgoing
     * body block, while the type QName is used only in _initialize to look up the serializer.
     */
    private static final QName ns1_GetStrmCameraCoordsInRect_GetStrmCameraCoordsInRect_QNAME =
        new QName("http://tempuri.org/", "GetStrmCameraCoordsInRect");
    /**
     * Used as the registry key in _initialize together with the GetStrmCameraCoordsInRect class.
     */
    private static final QName ns1_GetStrmCameraCoordsInRect_TYPE_QNAME =
        new QName("http://tempuri.org/", "GetStrmCameraCoordsInRect");
    /**
     * Assigned only in _initialize; getStrmCameraCoordsInRect attaches it to the request body
     * block so the wrapper bean can be written as literal XML.
     */
    private CombinedSerializer ns1_myGetStrmCameraCoordsInRect_LiteralSerializer;
    /**
     * The response QName is used twice in _deserialize_GetStrmCameraCoordsInRect: as the element
     * name passed to the deserializer and as the name of the response body block.
     */
    private static final QName ns1_GetStrmCameraCoordsInRect_GetStrmCameraCoordsInRectResponse_QNAME =
        new QName("http://tempuri.org/", "GetStrmCameraCoordsInRectResponse");
    private static final QName ns1_GetStrmCameraCoordsInRectResponse_TYPE_QNAME =
        new QName("http://tempuri.org/", "GetStrmCameraCoordsInRectResponse");
    /**
     * Assigned only in _initialize and read only by _deserialize_GetStrmCameraCoordsInRect while
     * the response is parsed.
     */
    private CombinedSerializer ns1_myGetStrmCameraCoordsInRectResponse_LiteralSerializer;
    /**
     * Request element for the operation without parameters; the body still carries an empty
     * wrapper element.
     */
    private static final QName ns1_GetGVSObjectDescrs_GetGVSObjectDescrs_QNAME =
        new QName("http://tempuri.org/", "GetGVSObjectDescrs");
    private static final QName ns1_GetGVSObjectDescrs_TYPE_QNAME =
        new QName("http://tempuri.org/", "GetGVSObjectDescrs");
    private CombinedSerializer ns1_myGetGVSObjectDescrs_LiteralSerializer;
    /**
     * Response element name read by _deserialize_GetGVSObjectDescrs.
     */
    private static final QName ns1_GetGVSObjectDescrs_GetGVSObjectDescrsResponse_QNAME =
        new QName("http://tempuri.org/", "GetGVSObjectDescrsResponse");
    private static final QName ns1_GetGVSObjectDescrsResponse_TYPE_QNAME =
        new QName("http://tempuri.org/", "GetGVSObjectDescrsResponse");
    private CombinedSerializer ns1_myGetGVSObjectDescrsResponse_LiteralSerializer;
    /**
     * Request element for getCapabilities, whose wrapper carries four string fields.
     */
    private static final QName ns1_GetCapabilities_GetCapabilities_QNAME =
        new QName("http://tempuri.org/", "GetCapabilities");
    private static final QName ns1_GetCapabilities_TYPE_QNAME =
        new QName("http://tempuri.org/", "GetCapabilities");
    private CombinedSerializer ns1_myGetCapabilities_LiteralSerializer;
    private static final QName ns1_GetCapabilities_GetCapabilitiesResponse_QNAME =
        new QName("http://tempuri.org/", "GetCapabilitiesResponse");
    private static final QName ns1_GetCapabilitiesResponse_TYPE_QNAME =
        new QName("http://tempuri.org/", "GetCapabilitiesResponse");
    private CombinedSerializer ns1_myGetCapabilitiesResponse_LiteralSerializer;
    /**
     * Request element for getFeedsFromIds, whose wrapper carries the id array.
     */
    private static final QName ns1_GetFeedsFromIds_GetFeedsFromIds_QNAME =
        new QName("http://tempuri.org/", "GetFeedsFromIds");
    private static final QName ns1_GetFeedsFromIds_TYPE_QNAME =
        new QName("http://tempuri.org/", "GetFeedsFromIds");
    private CombinedSerializer ns1_myGetFeedsFromIds_LiteralSerializer;
    private static final QName ns1_GetFeedsFromIds_GetFeedsFromIdsResponse_QNAME =
        new QName("http://tempuri.org/", "GetFeedsFromIdsResponse");
    private static final QName ns1_GetFeedsFromIdsResponse_TYPE_QNAME =
        new QName("http://tempuri.org/", "GetFeedsFromIdsResponse");
    private CombinedSerializer ns1_myGetFeedsFromIdsResponse_LiteralSerializer;
    /**
     * Request element for getFeedsFromQuery; getCamerasFromQuery below uses a separate wrapper and
     * QName even though both take the same query object type.
     */
    private static final QName ns1_GetFeedsFromQuery_GetFeedsFromQuery_QNAME =
        new QName("http://tempuri.org/", "GetFeedsFromQuery");
    private static final QName ns1_GetFeedsFromQuery_TYPE_QNAME =
        new QName("http://tempuri.org/", "GetFeedsFromQuery");
    private CombinedSerializer ns1_myGetFeedsFromQuery_LiteralSerializer;
    private static final QName ns1_GetFeedsFromQuery_GetFeedsFromQueryResponse_QNAME =
        new QName("http://tempuri.org/", "GetFeedsFromQueryResponse");
    private static final QName ns1_GetFeedsFromQueryResponse_TYPE_QNAME =
        new QName("http://tempuri.org/", "GetFeedsFromQueryResponse");
    private CombinedSerializer ns1_myGetFeedsFromQueryResponse_LiteralSerializer;
    private static final QName ns1_GetCamerasFromQuery_GetCamerasFromQuery_QNAME =
        new QName("http://tempuri.org/", "GetCamerasFromQuery");
    private static final QName ns1_GetCamerasFromQuery_TYPE_QNAME =
        new QName("http://tempuri.org/", "GetCamerasFromQuery");
    private CombinedSerializer ns1_myGetCamerasFromQuery_LiteralSerializer;
    private static final QName ns1_GetCamerasFromQuery_GetCamerasFromQueryResponse_QNAME =
        new QName("http://tempuri.org/", "GetCamerasFromQueryResponse");
    private static final QName ns1_GetCamerasFromQueryResponse_TYPE_QNAME =
        new QName("http://tempuri.org/", "GetCamerasFromQueryResponse");
    private CombinedSerializer ns1_myGetCamerasFromQueryResponse_LiteralSerializer;
    /**
     * Prefix and namespace URI alternate in pairs in this array; it binds the prefix ns0 to the
     * service namespace and is handed to the runtime through _getNamespaceDeclarations.
     */
    private static final String[] myNamespace_declarations =
        new String[] { "ns0", "http://tempuri.org/" };
    /**
     * Empty, so this stub declares no SOAP header names as understood; _getUnderstoodHeaders
     * returns it as is.
     */
    private static final QName[] understoodHeaderNames = new QName[0];

    /**
     * Stores the default endpoint address under the standard JAX-RPC endpoint property; every
     * operation reads that property at send time, so a later _setProperty with the same key
     * redirects all following calls.
     */
    public ServiceSoap_Stub(HandlerChain handlerChain) {
        super(handlerChain);
        _setProperty("javax.xml.rpc.service.endpoint.address",
                     "http://soap-endpoint.example/service/service.asmx");
    }

    /**
     * Sends the bounding box and the criteria string in one request and returns the string result
     * from the response wrapper; its flow is the same as every other public operation here.
     */
    public String getStrmCameraCoordsInRect(CBoundBoxLatLong b,
                                            String criteria) throws RemoteException {
        try {
            // _start creates a fresh StreamingSenderState for this call, so request, response and
            // message context are not shared between calls.
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // The code must be set before _send, because _readFirstBodyElement reads it back from
            // this same request to choose the response deserializer.
            _request.setOperationCode(GetStrmCameraCoordsInRect_OPCODE);
            GetStrmCameraCoordsInRect _myGetStrmCameraCoordsInRect =
                new GetStrmCameraCoordsInRect();
            // Both arguments are copied into the wrapper unchanged; nothing here checks them for
            // null.
            _myGetStrmCameraCoordsInRect.setB(b);
            _myGetStrmCameraCoordsInRect.setCriteria(criteria);
            // The body block is named by the request element QName, and the serializer set below
            // writes the wrapper bean under that name.
            SOAPBlockInfo _bodyBlock =
                new SOAPBlockInfo(ns1_GetStrmCameraCoordsInRect_GetStrmCameraCoordsInRect_QNAME);
            _bodyBlock.setValue(_myGetStrmCameraCoordsInRect);
            _bodyBlock.setSerializer(ns1_myGetStrmCameraCoordsInRect_LiteralSerializer);
            _request.setBody(_bodyBlock);
            // The SOAPAction value is the service namespace followed by the operation name and
            // goes into the message context, not into the body.
            _state.getMessageContext().setProperty("http.soap.action",
                                                   "http://tempuri.org/GetStrmCameraCoordsInRect");
            // The address is read on every call rather than cached, so property changes made after
            // construction take effect on the next call; a non-String value would fail the cast.
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"),
                  _state);
            GetStrmCameraCoordsInRectResponse _result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            // Deserialization can return a SOAPDeserializationState instead of a finished object;
            // getInstance then yields the built response bean. Otherwise the value is the bean
            // itself.
            if (_responseObj instanceof SOAPDeserializationState)
                _result =
                        (GetStrmCameraCoordsInRectResponse)((SOAPDeserializationState)_responseObj).getInstance();
            else
                _result = (GetStrmCameraCoordsInRectResponse)_responseObj;
            // Only the wrapper's single result field is returned to the caller.
            return _result.getGetStrmCameraCoordsInRectResult();
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Takes no arguments, so the request wrapper is sent with no fields set, and the response
     * wrapper's result is returned.
     */
    public ArrayOfCObjectDescr getGVSObjectDescrs() throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Same order requirement as the other operations: the code must be on the request
            // before _send runs.
            _request.setOperationCode(GetGVSObjectDescrs_OPCODE);
            GetGVSObjectDescrs _myGetGVSObjectDescrs =
                new GetGVSObjectDescrs();
            SOAPBlockInfo _bodyBlock =
                new SOAPBlockInfo(ns1_GetGVSObjectDescrs_GetGVSObjectDescrs_QNAME);
            _bodyBlock.setValue(_myGetGVSObjectDescrs);
            _bodyBlock.setSerializer(ns1_myGetGVSObjectDescrs_LiteralSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action",
                                                   "http://tempuri.org/GetGVSObjectDescrs");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"),
                  _state);
            GetGVSObjectDescrsResponse _result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState)
                _result =
                        (GetGVSObjectDescrsResponse)((SOAPDeserializationState)_responseObj).getInstance();
            else
                _result = (GetGVSObjectDescrsResponse)_responseObj;
            return _result.getGetGVSObjectDescrsResult();
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RemoteException(e.getMessage(), e);
        }
    }

    /**
     * All four strings are copied into the request wrapper as given, with no defaults or
     * validation, and the string result from the response wrapper is returned.
     */
    public String getCapabilities(String acceptVersions, String sections,
                                  String updateSequence,
                                  String acceptFormats) throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 2 must match the GetCapabilities case in _readFirstBodyElement.
            _request.setOperationCode(GetCapabilities_OPCODE);
            GetCapabilities _myGetCapabilities = new GetCapabilities();
            _myGetCapabilities.setAcceptVersions(acceptVersions);
            _myGetCapabilities.setSections(sections);
            _myGetCapabilities.setUpdateSequence(updateSequence);
            _myGetCapabilities.setAcceptFormats(acceptFormats);
            SOAPBlockInfo _bodyBlock =
                new SOAPBlockInfo(ns1_GetCapabilities_GetCapabilities_QNAME);
            _bodyBlock.setValue(_myGetCapabilities);
            _bodyBlock.setSerializer(ns1_myGetCapabilities_LiteralSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action",
                                                   "http://tempuri.org/GetCapabilities");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"),
                  _state);
            GetCapabilitiesResponse _result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState)
                _result =
                        (GetCapabilitiesResponse)((SOAPDeserializationState)_responseObj).getInstance();
            else
                _result = (GetCapabilitiesResponse)_responseObj;
            return _result.getGetCapabilitiesResult();
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Sends the id array inside the request wrapper and returns the feed array from the response
     * wrapper.
     */
    public ArrayOfCFeed getFeedsFromIds(ArrayOfInt feedIds) throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 3 selects _deserialize_GetFeedsFromIds when the reply is read.
            _request.setOperationCode(GetFeedsFromIds_OPCODE);
            GetFeedsFromIds _myGetFeedsFromIds = new GetFeedsFromIds();
            _myGetFeedsFromIds.setFeedIds(feedIds);
            SOAPBlockInfo _bodyBlock =
                new SOAPBlockInfo(ns1_GetFeedsFromIds_GetFeedsFromIds_QNAME);
            _bodyBlock.setValue(_myGetFeedsFromIds);
            _bodyBlock.setSerializer(ns1_myGetFeedsFromIds_LiteralSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action",
                                                   "http://tempuri.org/GetFeedsFromIds");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"),
                  _state);
            GetFeedsFromIdsResponse _result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState)
                _result =
                        (GetFeedsFromIdsResponse)((SOAPDeserializationState)_responseObj).getInstance();
            else
                _result = (GetFeedsFromIdsResponse)_responseObj;
            return _result.getGetFeedsFromIdsResult();
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Sends the query object and returns feeds; it differs from getCamerasFromQuery only in the
     * wrapper types, code, QNames and SOAPAction.
     */
    public ArrayOfCFeed getFeedsFromQuery(CQueryObj queryObject) throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 4 selects _deserialize_GetFeedsFromQuery when the reply is read.
            _request.setOperationCode(GetFeedsFromQuery_OPCODE);
            GetFeedsFromQuery _myGetFeedsFromQuery = new GetFeedsFromQuery();
            _myGetFeedsFromQuery.setQueryObject(queryObject);
            SOAPBlockInfo _bodyBlock =
                new SOAPBlockInfo(ns1_GetFeedsFromQuery_GetFeedsFromQuery_QNAME);
            _bodyBlock.setValue(_myGetFeedsFromQuery);
            _bodyBlock.setSerializer(ns1_myGetFeedsFromQuery_LiteralSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action",
                                                   "http://tempuri.org/GetFeedsFromQuery");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"),
                  _state);
            GetFeedsFromQueryResponse _result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState)
                _result =
                        (GetFeedsFromQueryResponse)((SOAPDeserializationState)_responseObj).getInstance();
            else
                _result = (GetFeedsFromQueryResponse)_responseObj;
            return _result.getGetFeedsFromQueryResult();
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Same query object type as getFeedsFromQuery, but a distinct operation code and SOAPAction
     * produce a camera array instead of feeds.
     */
    public ArrayOfCCamera getCamerasFromQuery(CQueryObj queryObject) throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 5 selects _deserialize_GetCamerasFromQuery when the reply is read.
            _request.setOperationCode(GetCamerasFromQuery_OPCODE);
            GetCamerasFromQuery _myGetCamerasFromQuery =
                new GetCamerasFromQuery();
            _myGetCamerasFromQuery.setQueryObject(queryObject);
            SOAPBlockInfo _bodyBlock =
                new SOAPBlockInfo(ns1_GetCamerasFromQuery_GetCamerasFromQuery_QNAME);
            _bodyBlock.setValue(_myGetCamerasFromQuery);
            _bodyBlock.setSerializer(ns1_myGetCamerasFromQuery_LiteralSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action",
                                                   "http://tempuri.org/GetCamerasFromQuery");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"),
                  _state);
            GetCamerasFromQueryResponse _result = null;
            Object _responseObj = _state.getResponse().getBody().getValue();
            if (_responseObj instanceof SOAPDeserializationState)
                _result =
                        (GetCamerasFromQueryResponse)((SOAPDeserializationState)_responseObj).getInstance();
            else
                _result = (GetCamerasFromQueryResponse)_responseObj;
            return _result.getGetCamerasFromQueryResult();
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RemoteException(e.getMessage(), e);
        }
    }

    /**
     * Called by the base class during _send to parse the response body; the opcode is the only
     * link between the outgoing call and the deserializer chosen here.
     */
    protected void _readFirstBodyElement(XMLReader bodyReader,
                                         SOAPDeserializationContext deserializationContext,
                                         StreamingSenderState state) throws Exception {
        // The opcode comes from the request of this same state, so concurrent calls on separate
        // states do not interfere here.
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
        // For example, getStrmCameraCoordsInRect set code 0 on its request, so this case runs and
        // its response bean ends up in the body that the method later unwraps.
        case GetStrmCameraCoordsInRect_OPCODE:
            _deserialize_GetStrmCameraCoordsInRect(bodyReader,
                                                   deserializationContext,
                                                   state);
            break;
        case GetGVSObjectDescrs_OPCODE:
            _deserialize_GetGVSObjectDescrs(bodyReader,
                                            deserializationContext, state);
            break;
        case GetCapabilities_OPCODE:
            _deserialize_GetCapabilities(bodyReader, deserializationContext,
                                         state);
            break;
        case GetFeedsFromIds_OPCODE:
            _deserialize_GetFeedsFromIds(bodyReader, deserializationContext,
                                         state);
            break;
        case GetFeedsFromQuery_OPCODE:
            _deserialize_GetFeedsFromQuery(bodyReader, deserializationContext,
                                           state);
            break;
        case GetCamerasFromQuery_OPCODE:
            _deserialize_GetCamerasFromQuery(bodyReader,
                                             deserializationContext, state);
            break;
        // Any opcode outside 0 to 5 means no operation here set it, so the response is rejected
        // with the opcode's decimal text.
        default:
            throw new SenderException("sender.response.unrecognizedOperation",
                                      Integer.toString(opcode));
        }
    }

    /**
     * Parses the response element with the literal serializer and wraps the result in a new body
     * block on the state's response, which is where getStrmCameraCoordsInRect looks for it after
     * _send.
     */
    private void _deserialize_GetStrmCameraCoordsInRect(XMLReader bodyReader,
                                                        SOAPDeserializationContext deserializationContext,
                                                        StreamingSenderState state) throws Exception {
        // The result may be the finished bean or a SOAPDeserializationState; the calling method
        // handles both cases.
        Object myGetStrmCameraCoordsInRectResponseObj =
            ns1_myGetStrmCameraCoordsInRectResponse_LiteralSerializer.deserialize(ns1_GetStrmCameraCoordsInRect_GetStrmCameraCoordsInRectResponse_QNAME,
                                                                                  bodyReader,
                                                                                  deserializationContext);
        SOAPBlockInfo bodyBlock =
            new SOAPBlockInfo(ns1_GetStrmCameraCoordsInRect_GetStrmCameraCoordsInRectResponse_QNAME);
        bodyBlock.setValue(myGetStrmCameraCoordsInRectResponseObj);
        // Replacing the response body is how the parsed value reaches the public method; without
        // this the method would read whatever body the response already had.
        state.getResponse().setBody(bodyBlock);
    }

    /**
     * Same pattern as the other response readers, paired with opcode 1 and the GetGVSObjectDescrs
     * response serializer.
     */
    private void _deserialize_GetGVSObjectDescrs(XMLReader bodyReader,
                                                 SOAPDeserializationContext deserializationContext,
                                                 StreamingSenderState state) throws Exception {
        Object myGetGVSObjectDescrsResponseObj =
            ns1_myGetGVSObjectDescrsResponse_LiteralSerializer.deserialize(ns1_GetGVSObjectDescrs_GetGVSObjectDescrsResponse_QNAME,
                                                                           bodyReader,
                                                                           deserializationContext);
        SOAPBlockInfo bodyBlock =
            new SOAPBlockInfo(ns1_GetGVSObjectDescrs_GetGVSObjectDescrsResponse_QNAME);
        bodyBlock.setValue(myGetGVSObjectDescrsResponseObj);
        state.getResponse().setBody(bodyBlock);
    }

    /**
     * Pairs opcode 2 with the GetCapabilities response serializer and element name.
     */
    private void _deserialize_GetCapabilities(XMLReader bodyReader,
                                              SOAPDeserializationContext deserializationContext,
                                              StreamingSenderState state) throws Exception {
        Object myGetCapabilitiesResponseObj =
            ns1_myGetCapabilitiesResponse_LiteralSerializer.deserialize(ns1_GetCapabilities_GetCapabilitiesResponse_QNAME,
                                                                        bodyReader,
                                                                        deserializationContext);
        SOAPBlockInfo bodyBlock =
            new SOAPBlockInfo(ns1_GetCapabilities_GetCapabilitiesResponse_QNAME);
        bodyBlock.setValue(myGetCapabilitiesResponseObj);
        state.getResponse().setBody(bodyBlock);
    }

    /**
     * Pairs opcode 3 with the GetFeedsFromIds response serializer and element name.
     */
    private void _deserialize_GetFeedsFromIds(XMLReader bodyReader,
                                              SOAPDeserializationContext deserializationContext,
                                              StreamingSenderState state) throws Exception {
        Object myGetFeedsFromIdsResponseObj =
            ns1_myGetFeedsFromIdsResponse_LiteralSerializer.deserialize(ns1_GetFeedsFromIds_GetFeedsFromIdsResponse_QNAME,
                                                                        bodyReader,
                                                                        deserializationContext);
        SOAPBlockInfo bodyBlock =
            new SOAPBlockInfo(ns1_GetFeedsFromIds_GetFeedsFromIdsResponse_QNAME);
        bodyBlock.setValue(myGetFeedsFromIdsResponseObj);
        state.getResponse().setBody(bodyBlock);
    }

    /**
     * Pairs opcode 4 with the GetFeedsFromQuery response serializer and element name.
     */
    private void _deserialize_GetFeedsFromQuery(XMLReader bodyReader,
                                                SOAPDeserializationContext deserializationContext,
                                                StreamingSenderState state) throws Exception {
        Object myGetFeedsFromQueryResponseObj =
            ns1_myGetFeedsFromQueryResponse_LiteralSerializer.deserialize(ns1_GetFeedsFromQuery_GetFeedsFromQueryResponse_QNAME,
                                                                          bodyReader,
                                                                          deserializationContext);
        SOAPBlockInfo bodyBlock =
            new SOAPBlockInfo(ns1_GetFeedsFromQuery_GetFeedsFromQueryResponse_QNAME);
        bodyBlock.setValue(myGetFeedsFromQueryResponseObj);
        state.getResponse().setBody(bodyBlock);
    }

    /**
     * Pairs opcode 5 with the GetCamerasFromQuery response serializer and element name.
     */
    private void _deserialize_GetCamerasFromQuery(XMLReader bodyReader,
                                                  SOAPDeserializationContext deserializationContext,
                                                  StreamingSenderState state) throws Exception {
        Object myGetCamerasFromQueryResponseObj =
            ns1_myGetCamerasFromQueryResponse_LiteralSerializer.deserialize(ns1_GetCamerasFromQuery_GetCamerasFromQueryResponse_QNAME,
                                                                            bodyReader,
                                                                            deserializationContext);
        SOAPBlockInfo bodyBlock =
            new SOAPBlockInfo(ns1_GetCamerasFromQuery_GetCamerasFromQueryResponse_QNAME);
        bodyBlock.setValue(myGetCamerasFromQueryResponseObj);
        state.getResponse().setBody(bodyBlock);
    }

    /**
     * Returns null, so no default encoding style is supplied to the base class for the envelope.
     */
    protected String _getDefaultEnvelopeEncodingStyle() {
        return null;
    }

    /**
     * Returns an empty string as the implicit envelope encoding style.
     */
    public String _getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * Reports the SOAP encoding namespace as a fixed value; callers cannot change it, as
     * _setEncodingStyle shows.
     */
    public String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    /**
     * The encoding style is fixed for this stub, so every call fails with
     * UnsupportedOperationException whatever the argument.
     */
    public void _setEncodingStyle(String encodingStyle) {
        throw new UnsupportedOperationException("cannot set encoding style");
    }

    /**
     * Hands the runtime the shared static array itself, not a copy.
     */
    protected String[] _getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    /**
     * Returns the shared empty header array; with no entries, no header name is declared
     * understood.
     */
    public QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Only delegates to the base hook, so request pre-handling is whatever StubBase does.
     */
    @Override
    protected void _preHandlingHook(StreamingSenderState state) throws Exception {
        super._preHandlingHook(state);
    }

    /**
     * Returns whatever the base hook decides.
     */
    @Override
    protected boolean _preRequestSendingHook(StreamingSenderState state) throws Exception {
        return super._preRequestSendingHook(state);
    }

    /**
     * Must run before any operation, since the serializer fields it fills are attached to requests
     * and used to parse responses. It calls the base initializer first, then looks up one
     * serializer for each of the twelve wrapper classes, keyed by that class and its type QName
     * with an empty encoding string.
     */
    @Override
    public void _initialize(InternalTypeMappingRegistry registry) throws Exception {
        super._initialize(registry);
        // The lookup order does not matter, but each class and type QName pair must match its
        // field, or that operation would write or read with the wrong serializer; a registry
        // result that is not a CombinedSerializer fails the cast with ClassCastException.
        ns1_myGetCapabilities_LiteralSerializer =
                (CombinedSerializer)registry.getSerializer("", GetCapabilities.class,
                                                           ns1_GetCapabilities_TYPE_QNAME);
        // Response serializers are looked up the same way as request ones; they are only used
        // inside the _deserialize methods.
        ns1_myGetFeedsFromQueryResponse_LiteralSerializer =
                (CombinedSerializer)registry.getSerializer("",
                                                           GetFeedsFromQueryResponse.class,
                                                           ns1_GetFeedsFromQueryResponse_TYPE_QNAME);
        ns1_myGetCamerasFromQuery_LiteralSerializer =
                (CombinedSerializer)registry.getSerializer("",
                                                           GetCamerasFromQuery.class,
                                                           ns1_GetCamerasFromQuery_TYPE_QNAME);
        ns1_myGetFeedsFromIds_LiteralSerializer =
                (CombinedSerializer)registry.getSerializer("",
                                                           GetFeedsFromIds.class,
                                                           ns1_GetFeedsFromIds_TYPE_QNAME);
        ns1_myGetGVSObjectDescrsResponse_LiteralSerializer =
                (CombinedSerializer)registry.getSerializer("",
                                                           GetGVSObjectDescrsResponse.class,
                                                           ns1_GetGVSObjectDescrsResponse_TYPE_QNAME);
        ns1_myGetGVSObjectDescrs_LiteralSerializer =
                (CombinedSerializer)registry.getSerializer("",
                                                           GetGVSObjectDescrs.class,
                                                           ns1_GetGVSObjectDescrs_TYPE_QNAME);
        ns1_myGetCapabilitiesResponse_LiteralSerializer =
                (CombinedSerializer)registry.getSerializer("",
                                                           GetCapabilitiesResponse.class,
                                                           ns1_GetCapabilitiesResponse_TYPE_QNAME);
        ns1_myGetFeedsFromQuery_LiteralSerializer =
                (CombinedSerializer)registry.getSerializer("",
                                                           GetFeedsFromQuery.class,
                                                           ns1_GetFeedsFromQuery_TYPE_QNAME);
        ns1_myGetFeedsFromIdsResponse_LiteralSerializer =
                (CombinedSerializer)registry.getSerializer("",
                                                           GetFeedsFromIdsResponse.class,
                                                           ns1_GetFeedsFromIdsResponse_TYPE_QNAME);
        ns1_myGetStrmCameraCoordsInRectResponse_LiteralSerializer =
                (CombinedSerializer)registry.getSerializer("",
                                                           GetStrmCameraCoordsInRectResponse.class,
                                                           ns1_GetStrmCameraCoordsInRectResponse_TYPE_QNAME);
        // Serializer attached to the body block in getStrmCameraCoordsInRect.
        ns1_myGetStrmCameraCoordsInRect_LiteralSerializer =
                (CombinedSerializer)registry.getSerializer("",
                                                           GetStrmCameraCoordsInRect.class,
                                                           ns1_GetStrmCameraCoordsInRect_TYPE_QNAME);
        // Last lookup; after this every serializer field used by the operations and response
        // readers has been assigned.
        ns1_myGetCamerasFromQueryResponse_LiteralSerializer =
                (CombinedSerializer)registry.getSerializer("",
                                                           GetCamerasFromQueryResponse.class,
                                                           ns1_GetCamerasFromQueryResponse_TYPE_QNAME);
    }

    static Class cachedClass0;
    static Class cachedClass1;
    static Class cachedClass2;
    static Class cachedClass3;
    static Class cachedClass4;
    static Class cachedClass5;
    static Class cachedClass6;
    static Class cachedClass7;
    static Class cachedClass8;
    static Class cachedClass9;
    static Class cachedClass10;
    static Class cachedClass11;
}
