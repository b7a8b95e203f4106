/*
 * Stand-in for the GeoAPI exception that GeoTools' helpers throw when no object or operation can
 * be created (GeoAPI 3.0.2 keeps its own in org.opengis.util).
 */
package org.opengis.referencing;

public class FactoryException extends Exception {
    private static final long serialVersionUID = 1L;

    public FactoryException( Throwable cause ) {
        super(cause.getMessage(), cause);
    }
}
