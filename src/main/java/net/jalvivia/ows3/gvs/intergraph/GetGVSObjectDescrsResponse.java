/*
 * Holds one ArrayOfCObjectDescr result, which is null unless set through the constructor or the
 * setter; the getter returns the stored reference directly.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class GetGVSObjectDescrsResponse {

    protected ArrayOfCObjectDescr getGVSObjectDescrsResult;

    public GetGVSObjectDescrsResponse() {
    }
    
    public GetGVSObjectDescrsResponse(ArrayOfCObjectDescr getGVSObjectDescrsResult){
        this.getGVSObjectDescrsResult = getGVSObjectDescrsResult;
    }
    
    public ArrayOfCObjectDescr getGetGVSObjectDescrsResult() {
        return getGVSObjectDescrsResult;
    }

    public void setGetGVSObjectDescrsResult(ArrayOfCObjectDescr getGVSObjectDescrsResult){
        this.getGVSObjectDescrsResult = getGVSObjectDescrsResult;
    }

    
}
