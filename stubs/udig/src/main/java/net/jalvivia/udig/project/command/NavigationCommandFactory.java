/*
 * Stand-in for the uDig host: creates the commands that move a map's viewport.
 */
package net.jalvivia.udig.project.command;

import com.vividsolutions.jts.geom.Envelope;

import net.jalvivia.udig.project.internal.impl.MapImpl;

public class NavigationCommandFactory {

    private static final NavigationCommandFactory instance = new NavigationCommandFactory();

    public static NavigationCommandFactory getInstance() {
        return instance;
    }

    /** A command that shows the given area, in the map's coordinate system. */
    public NavCommand createSetViewportBBoxCommand( final Envelope bounds ) {
        return new NavCommand(){
            public void run( MapImpl map ) {
                map.getViewportModel().setBounds(bounds);
            }
        };
    }
}
