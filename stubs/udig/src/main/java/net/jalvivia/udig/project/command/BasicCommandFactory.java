/*
 * Stand-in for the uDig host: creates the commands that change a map's layers.
 */
package net.jalvivia.udig.project.command;

import net.jalvivia.udig.project.ILayer;
import net.jalvivia.udig.project.internal.impl.MapImpl;

public class BasicCommandFactory {

    private static final BasicCommandFactory instance = new BasicCommandFactory();

    public static BasicCommandFactory getInstance() {
        return instance;
    }

    /** A command that adds the layer on top of the map's layers. */
    public MapCommand createAddLayer( final ILayer layer ) {
        return new MapCommand(){
            public void run( MapImpl map ) {
                map.addLayer(layer);
            }
        };
    }
}
