/*
 * Stand-in for the uDig host: a mouse event on the map, in screen pixels of the map canvas.
 */
package net.jalvivia.udig.project.ui.render.displayAdapter;

public class MapMouseEvent {

    public final int x;
    public final int y;

    public MapMouseEvent( int x, int y ) {
        this.x = x;
        this.y = y;
    }
}
