/*
 * Stand-in for the uDig host: makes layers for one map.
 */
package net.jalvivia.udig.project.internal.impl;

import net.jalvivia.udig.catalog.IGeoResource;
import net.jalvivia.udig.project.ILayer;

public class LayerFactory {

    private final MapImpl map;

    LayerFactory( MapImpl map ) {
        this.map = map;
    }

    public ILayer createLayer( IGeoResource resource ) {
        return new LayerImpl(map, resource);
    }
}
