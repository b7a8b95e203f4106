package net.jalvivia.ows3.gvs.intergraph;

/**
 * Represents the GetStrmCameraCoordsInRect type
 */
public class GetStrmCameraCoordsInRect 
{
	/**
	 * Required on the wire: the serializer refuses to write a null b and rejects input without it.
	 */
	protected CBoundBoxLatLong b;
	/**
	 * Optional on the wire: a null criteria is left out when written.
	 */
	protected String criteria;
	
	/**
	 * Constructor
	 */
	public GetStrmCameraCoordsInRect(){};
	
	/**
	 * Constructor
	 * @param b
	 * @param criteria
	 */
	public GetStrmCameraCoordsInRect(CBoundBoxLatLong b, String criteria)
	{
		this.b = b;
		this.criteria = criteria;
	}
	
	/**
	 * Returns the CBoundBoxLatLong
	 * @return
	 */
	public CBoundBoxLatLong getB()
	{
		return this.b;
	}
	
	/**
	 * Sets the CBoundBoxLatLong
	 * @param b
	 */
	public void setB(CBoundBoxLatLong b)
	{
		this.b = b;
	}
	
	/**
	 * Returns the criteria to filter on
	 * @return
	 */
	public String getCriteria()
	{
		return this.criteria;
	}
	
	/**
	 * Sets the criteria to filter on
	 * @param criteria
	 */
	public void setCriteria(String criteria)
	{
		this.criteria = criteria;
	}
}
