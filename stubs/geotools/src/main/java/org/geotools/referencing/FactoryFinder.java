/*
 * Stand-in for GeoTools' FactoryFinder (the plug-in's host ships GeoTools; no registry serves
 * it). Only the member the plug-in calls; the factory is Apache SIS's.
 */
package org.geotools.referencing;

import java.util.Map;

import org.apache.sis.referencing.factory.GeodeticObjectFactory;
import org.opengis.referencing.crs.CRSFactory;

public final class FactoryFinder {

    private static CRSFactory crsFactory;

    private FactoryFinder() {
    }

    /**
     * Returns the factory that builds coordinate reference systems, among them from WKT.
     *
     * @param hints ignored
     */
    public static synchronized CRSFactory getCRSFactory( Map<?, ?> hints ) {
        if (crsFactory == null) {
            crsFactory = new GeodeticObjectFactory();
        }
        return crsFactory;
    }
}
