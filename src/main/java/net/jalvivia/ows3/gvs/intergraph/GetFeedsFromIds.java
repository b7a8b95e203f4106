/*
 * Holds a single ArrayOfInt of feed ids, which is null until it is passed to the constructor or
 * the setter.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class GetFeedsFromIds {

    protected ArrayOfInt feedIds;

    public GetFeedsFromIds() {
    }
    
    public GetFeedsFromIds(ArrayOfInt feedIds){
        this.feedIds = feedIds;
    }
    
    public ArrayOfInt getFeedIds() {
        return feedIds;
    }

    public void setFeedIds(ArrayOfInt feedIds){
        this.feedIds = feedIds;
    }
}
