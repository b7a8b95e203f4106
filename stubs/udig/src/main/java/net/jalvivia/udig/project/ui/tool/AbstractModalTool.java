/*
 * Stand-in for the uDig host: a map tool declared on the extension point
 * net.jalvivia.udig.project.ui.tool; the map editor hands it its mouse presses and double clicks.
 */
package net.jalvivia.udig.project.ui.tool;

import net.jalvivia.udig.project.ui.render.displayAdapter.MapMouseEvent;

public abstract class AbstractModalTool {

    /** Which events the tool wants; the stand-in editor always sends both kinds. */
    protected final int targets;

    public AbstractModalTool( int targets ) {
        this.targets = targets;
    }

    public void mousePressed( MapMouseEvent e ) {
    }

    public void mouseDoubleClicked( MapMouseEvent e ) {
    }
}
