/*
 * Stand-in for the uDig host: a layer of a map.
 */
package net.jalvivia.udig.project;

import com.vividsolutions.jts.geom.Envelope;

import net.jalvivia.udig.catalog.IGeoResource;

public interface ILayer {

    IGeoResource getGeoResource();

    IMap getMap();

    /** True when the layer's resource resolves to the given type. */
    boolean isType( Class<?> type );

    /** Redraws the layer; the area is where it changed. */
    void refresh( Envelope bounds );
}
