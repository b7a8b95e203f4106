/*
 * Stand-in for the uDig host: the map being worked on, reachable from any thread.
 */
package net.jalvivia.udig.project.ui;

import net.jalvivia.udig.project.IMap;

public class PlatformGIS {

    private static volatile IMap activeMap;

    /** The map of the map editor last activated, or null before one opens. */
    public static IMap getActiveMap() {
        return activeMap;
    }

    public static void setActiveMap( IMap map ) {
        activeMap = map;
    }
}
