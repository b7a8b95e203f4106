/*
 * Holds a CFeed array in a bean with a no-argument constructor and accessors, keeping the passed
 * array by reference.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class ArrayOfCFeed {
    protected CFeed[] CFeed;

    public ArrayOfCFeed() {
    }

    public ArrayOfCFeed(CFeed[] CFeed) {
        this.CFeed = CFeed;
    }

    public CFeed[] getCFeed() {
        return CFeed;
    }

    public void setCFeed(CFeed[] CFeed) {
        this.CFeed = CFeed;
    }
}
