/*
 * Request bean whose single queryObject field GetCamerasFromQuery_LiteralSerializer reads from and
 * writes to the optional queryObject element, leaving it null when that element is absent.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class GetCamerasFromQuery {
    protected net.jalvivia.ows3.gvs.intergraph.CQueryObj queryObject;

    public GetCamerasFromQuery() {
    }

    public GetCamerasFromQuery(net.jalvivia.ows3.gvs.intergraph.CQueryObj queryObject) {
        this.queryObject = queryObject;
    }

    public net.jalvivia.ows3.gvs.intergraph.CQueryObj getQueryObject() {
        return queryObject;
    }

    public void setQueryObject(net.jalvivia.ows3.gvs.intergraph.CQueryObj queryObject) {
        this.queryObject = queryObject;
    }
}
