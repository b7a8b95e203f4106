/*
 * Holds a CAttrs array in a bean with a no-argument constructor and accessors; the constructor and
 * setter keep the caller's array by reference.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class ArrayOfCAttrs {
    protected CAttrs[] CAttrs;

    public ArrayOfCAttrs() {
    }

    public ArrayOfCAttrs(CAttrs[] CAttrs) {
        this.CAttrs = CAttrs;
    }

    public CAttrs[] getCAttrs() {
        return CAttrs;
    }

    public void setCAttrs(CAttrs[] CAttrs) {
        this.CAttrs = CAttrs;
    }
}
