/*
 * Holds a CCamera array in a bean with a no-argument constructor and accessors; the array is
 * stored by reference, not copied.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class ArrayOfCCamera {
    protected CCamera[] CCamera;

    public ArrayOfCCamera() {
    }

    public ArrayOfCCamera(CCamera[] CCamera) {
        this.CCamera = CCamera;
    }

    public CCamera[] getCCamera() {
        return CCamera;
    }

    public void setCCamera(CCamera[] CCamera) {
        this.CCamera = CCamera;
    }
}
