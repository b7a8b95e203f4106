/*
 * Declares the remote operations of the ServiceSoap binding; each one may throw RemoteException.
 */
package net.jalvivia.ows3.gvs.intergraph;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Corresponds to the ServiceSoap binding
 */
public interface ServiceSoap extends Remote
{
	// API Methods
	public String getCapabilities(String updateSequence, String serviceTypeName, String serviceTypeVersion, String outputSchema) throws RemoteException;
	public ArrayOfCObjectDescr getGVSObjectDescrs() throws RemoteException;
	/**
	 * Its parameters mirror the b and criteria fields of GetStrmCameraCoordsInRect, whose
	 * serializer requires b and treats criteria as optional.
	 */
	public String getStrmCameraCoordsInRect(CBoundBoxLatLong b, String criteria) throws RemoteException;
	public ArrayOfCFeed getFeedsFromIds(ArrayOfInt ids) throws RemoteException;
	public ArrayOfCFeed getFeedsFromQuery(CQueryObj query) throws RemoteException;
	public ArrayOfCCamera getCamerasFromQuery(CQueryObj query) throws RemoteException;

}
