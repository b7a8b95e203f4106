package net.jalvivia.ows3.gvs.intergraph;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

/**
 * Implementation of the Service interface for creating an access point for the GVS webservice
 */
public class Service_Impl extends BasicService implements Service
{
	// Namespace - should be same as wsdl definitions
	private final static QName serviceName = new QName(
			"http://tempuri.org/",
			"Service");
	// Local part is the port name from the wsdl
	private final static QName serviceSoapQName = new QName(
			"http://tempuri.org/",
			"ServiceSoap");
	// Binding interface that can define the service
	private final static Class serviceSoap_PortClass = ServiceSoap.class;

	/**
	 * Constructor
	 */
	public Service_Impl()
	{
		// Each service instance builds its own serializer registry and declares serviceSoapQName
		// as its one port.
		super(serviceName, new QName[]
		{ serviceSoapQName }, new Service_SerializerRegistry().getRegistry());
	}
	
	/**
	 * Return a service defined by 'serviceDefinitionInterface' interface from Service
	 * @param portName
	 * @param serviceDefinitionInterface
	 * @return a remote service
	 * @throws ServiceException
	 */
	public Remote getPort(QName portName,
			Class serviceDefinitionInterface) throws ServiceException
	{
		// Only the exact pairing of port name and interface is handled here; any other request
		// goes to BasicService.
		try
		{
			// Return port if type is interface on binding
			if (portName.equals(serviceSoapQName) && serviceDefinitionInterface.equals(serviceSoap_PortClass))
			{
				return getServiceSoap();
			}
		}
		catch (Exception e)
		{
			// Failures while creating the stub reach callers as a ServiceException.
			throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
		}
		return super.getPort(portName, serviceDefinitionInterface);
	}
	
	/**
	 * Return a service defined by 'serviceDefinitionInterface' interface from Service
	 * @param serviceDefinitionInterface
	 * @return a remote service
	 * @throws ServiceException
	 */
	public Remote getPort(Class serviceDefinitionInterface)
			throws ServiceException
	{
		try
		{
			if (serviceDefinitionInterface.equals(serviceSoap_PortClass))
			{
				return getServiceSoap();
			}
		}
		catch (Exception e)
		{
			throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
		}
		return super.getPort(serviceDefinitionInterface);
	}
	
  /**
   * Creates and initializes the ServiceSoap stub
   * @return the serviceSoap (Stub)
   */
	public ServiceSoap getServiceSoap()
	{
		
		String[] roles = new String[0];
		HandlerChainImpl handlerChain = new HandlerChainImpl(getHandlerRegistry()
				.getHandlerChain(serviceSoapQName));
		handlerChain.setRoles(roles);
		// Each call builds a new stub with its own handler chain, so stubs are never shared
		// between calls.
		ServiceSoap_Stub stub = new ServiceSoap_Stub(handlerChain);
		
		try
		{
			// The stub needs the type registry before its first call. A JAXRPCException passes
			// through unchanged; any other exception is wrapped in one.
			stub._initialize(super.internalTypeRegistry);
			return stub;
		}
		catch (JAXRPCException jaxrpce)
		{
			throw jaxrpce;
		}
		catch (Exception e)
		{
			throw new JAXRPCException(e.getMessage(), e);
		}
	}
}
