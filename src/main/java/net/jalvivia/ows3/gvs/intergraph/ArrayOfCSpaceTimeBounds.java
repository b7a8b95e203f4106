/*
 * Holds a CSpaceTimeBounds array in a bean with a no-argument constructor and accessors. The
 * constructor and setter keep a reference to the caller's array, so later changes to that array
 * show through the getter.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class ArrayOfCSpaceTimeBounds {
    protected CSpaceTimeBounds[] CSpaceTimeBounds;

    public ArrayOfCSpaceTimeBounds() {
    }

    public ArrayOfCSpaceTimeBounds(CSpaceTimeBounds[] CSpaceTimeBounds) {
        this.CSpaceTimeBounds = CSpaceTimeBounds;
    }

    public CSpaceTimeBounds[] getCSpaceTimeBounds() {
        return CSpaceTimeBounds;
    }

    public void setCSpaceTimeBounds(CSpaceTimeBounds[] CSpaceTimeBounds) {
        this.CSpaceTimeBounds = CSpaceTimeBounds;
    }
}
