/*
 * Holds the ArrayOfCFeed result, which is null unless it is set; its serializer writes no element
 * for null and rejects an element that reads as null.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class GetFeedsFromIdsResponse {

    protected ArrayOfCFeed getFeedsFromIdsResult;

    public GetFeedsFromIdsResponse() {
    }
    
    public GetFeedsFromIdsResponse(ArrayOfCFeed getFeedsFromIdsResult){
        this.getFeedsFromIdsResult = getFeedsFromIdsResult;
    }
    
    public ArrayOfCFeed getGetFeedsFromIdsResult() {
        return getFeedsFromIdsResult;
    }

    public void setGetFeedsFromIdsResult(ArrayOfCFeed getFeedsFromIdsResult){
        this.getFeedsFromIdsResult = getFeedsFromIdsResult;
    }

}
