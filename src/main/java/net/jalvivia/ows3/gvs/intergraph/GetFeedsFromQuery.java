/*
 * Holds one CQueryObj, which is null until it is given to the constructor or the setter; its
 * serializer writes nothing for a null query object.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class GetFeedsFromQuery {

    protected CQueryObj queryObject;

    public GetFeedsFromQuery() {
    }
    
    public GetFeedsFromQuery(CQueryObj queryObject){
        this.queryObject = queryObject;
    }
    
    public CQueryObj getQueryObject() {
        return queryObject;
    }

    public void setQueryObject(CQueryObj queryObject){
        this.queryObject = queryObject;
    }
}
