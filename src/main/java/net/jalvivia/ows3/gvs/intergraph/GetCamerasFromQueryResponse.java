/*
 * Response bean holding the camera list for a GetCamerasFromQuery call.
 * GetCamerasFromQueryResponse_LiteralSerializer maps its single field to the optional
 * GetCamerasFromQueryResult element, so the field stays null when the response omits that element.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class GetCamerasFromQueryResponse {
    protected net.jalvivia.ows3.gvs.intergraph.ArrayOfCCamera getCamerasFromQueryResult;

    public GetCamerasFromQueryResponse() {
    }

    public GetCamerasFromQueryResponse(net.jalvivia.ows3.gvs.intergraph.ArrayOfCCamera getCamerasFromQueryResult) {
        this.getCamerasFromQueryResult = getCamerasFromQueryResult;
    }

    public net.jalvivia.ows3.gvs.intergraph.ArrayOfCCamera getGetCamerasFromQueryResult() {
        return getCamerasFromQueryResult;
    }

    public void setGetCamerasFromQueryResult(net.jalvivia.ows3.gvs.intergraph.ArrayOfCCamera getCamerasFromQueryResult) {
        this.getCamerasFromQueryResult = getCamerasFromQueryResult;
    }
}
