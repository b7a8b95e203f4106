/*
 * Holds the ArrayOfCFeed result, which is null unless set; when serialized, the field is written
 * only if it is non-null, and it must not read back as null.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class GetFeedsFromQueryResponse {

    protected ArrayOfCFeed getFeedsFromQueryResult;

    public GetFeedsFromQueryResponse() {
    }
    
    public GetFeedsFromQueryResponse(ArrayOfCFeed getFeedsFromQueryResult){
        this.getFeedsFromQueryResult = getFeedsFromQueryResult;
    }
    
    public ArrayOfCFeed getGetFeedsFromQueryResult() {
        return getFeedsFromQueryResult;
    }

    public void setGetFeedsFromQueryResult(ArrayOfCFeed getFeedsFromQueryResult){
        this.getFeedsFromQueryResult = getFeedsFromQueryResult;
    }

}
