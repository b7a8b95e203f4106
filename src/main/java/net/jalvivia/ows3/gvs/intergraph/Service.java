package net.jalvivia.ows3.gvs.intergraph;

import javax.xml.rpc.ServiceException;

/**
 * Corresponds to the Service web service
 */
public interface Service extends javax.xml.rpc.Service
{
	// API methods
	public ServiceSoap getServiceSoap() throws ServiceException;
}
