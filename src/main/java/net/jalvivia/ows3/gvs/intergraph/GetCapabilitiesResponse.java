/*
 * Response bean carrying the string result of a GetCapabilities call in its single
 * getCapabilitiesResult field, set either through the constructor or through the setter.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class GetCapabilitiesResponse {
    protected java.lang.String getCapabilitiesResult;

    public GetCapabilitiesResponse() {
    }

    public GetCapabilitiesResponse(java.lang.String getCapabilitiesResult) {
        this.getCapabilitiesResult = getCapabilitiesResult;
    }

    public java.lang.String getGetCapabilitiesResult() {
        return getCapabilitiesResult;
    }

    public void setGetCapabilitiesResult(java.lang.String getCapabilitiesResult) {
        this.getCapabilitiesResult = getCapabilitiesResult;
    }
}
