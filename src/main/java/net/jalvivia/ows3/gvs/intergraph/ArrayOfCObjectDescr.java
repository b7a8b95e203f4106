/*
 * Holds a CObjectDescr array in a bean with a no-argument constructor, getter and setter. The
 * constructor and setter store the given array itself rather than a copy.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class ArrayOfCObjectDescr {
    protected CObjectDescr[] CObjectDescr;

    public ArrayOfCObjectDescr() {
    }

    public ArrayOfCObjectDescr(CObjectDescr[] CObjectDescr) {
        this.CObjectDescr = CObjectDescr;
    }

    public CObjectDescr[] getCObjectDescr() {
        return CObjectDescr;
    }

    public void setCObjectDescr(CObjectDescr[] CObjectDescr) {
        this.CObjectDescr = CObjectDescr;
    }
}
