package net.jalvivia.ows3.gvs.intergraph;

/**
 * Represents the GetStrmCameraCoordsInRectResponse type
 */
public class GetStrmCameraCoordsInRectResponse 
{
	/**
	 * The service returns this result as one plain string, as the return type of
	 * getStrmCameraCoordsInRect in ServiceSoap shows.
	 */
	protected String getStrmCameraCoordsInRectResult;
	
	/**
	 * Constructor
	 */
	public GetStrmCameraCoordsInRectResponse(){};
	
	/**
	 * Constructor
	 * @param getStrmCameraCoordsInRectResult
	 */
	public GetStrmCameraCoordsInRectResponse(String getStrmCameraCoordsInRectResult)
	{
		this.getStrmCameraCoordsInRectResult = getStrmCameraCoordsInRectResult;
	}
	
	/**
	 * Returns the result
	 * @return
	 */
	public String getGetStrmCameraCoordsInRectResult()
	{
		return this.getStrmCameraCoordsInRectResult;
	}
	
	/**
	 * Sets the result
	 * @param getStrmCameraCoordsInRectResult
	 */
	public void setGetStrmCameraCoordsInRectResult(String getStrmCameraCoordsInRectResult)
	{
		this.getStrmCameraCoordsInRectResult = getStrmCameraCoordsInRectResult;
	}
}
