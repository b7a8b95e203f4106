/*
 * Stand-in for the uDig host: a layer showing one resource on one map.
 */
package net.jalvivia.udig.project.internal.impl;

import com.vividsolutions.jts.geom.Envelope;

import java.io.IOException;

import net.jalvivia.udig.catalog.IGeoResource;
import net.jalvivia.udig.project.ILayer;
import net.jalvivia.udig.project.IMap;

public class LayerImpl implements ILayer {

    private final MapImpl map;
    private final IGeoResource resource;

    LayerImpl( MapImpl map, IGeoResource resource ) {
        this.map = map;
        this.resource = resource;
    }

    public IGeoResource getGeoResource() {
        return resource;
    }

    public IMap getMap() {
        return map;
    }

    public boolean isType( Class<?> type ) {
        try {
            return resource.resolve(type, null) != null;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Ignores the area and redraws the whole map; uDig's layer refreshes only that area.
     */
    public void refresh( Envelope bounds ) {
        map.redraw();
    }
}
