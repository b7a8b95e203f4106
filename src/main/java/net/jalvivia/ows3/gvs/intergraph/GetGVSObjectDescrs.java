/*
 * Request bean with no fields; an instance carries no data.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class GetGVSObjectDescrs {

    public GetGVSObjectDescrs() {
    }
    
}
