/*
 * Wraps an int array in a bean with a no-argument constructor and accessors, storing the given
 * array by reference.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class ArrayOfInt {
    protected int[] _int;

    public ArrayOfInt() {
    }

    public ArrayOfInt(int[] _int) {
        this._int = _int;
    }

    public int[] get_int() {
        return _int;
    }

    public void set_int(int[] _int) {
        this._int = _int;
    }
}
