/*
 * Stand-in for GeoTools' JTS helpers (the plug-in's host ships GeoTools; no registry serves it):
 * an envelope that knows its coordinate reference system, and its transformation to another
 * one, handed on to Apache SIS.
 */
package org.geotools.geometry;

import com.vividsolutions.jts.geom.Envelope;

import org.apache.sis.geometry.Envelopes;
import org.apache.sis.geometry.GeneralEnvelope;
import org.apache.sis.referencing.CRS;
import org.opengis.geometry.DirectPosition;
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.referencing.operation.CoordinateOperation;
import org.opengis.referencing.operation.OperationNotFoundException;
import org.opengis.referencing.operation.TransformException;

public final class JTS {

    private JTS() {
    }

    /**
     * A JTS envelope with the coordinate reference system of its ordinates.
     */
    public static class ReferencedEnvelope extends Envelope {
        private static final long serialVersionUID = 1L;

        private final CoordinateReferenceSystem crs;

        public ReferencedEnvelope( Envelope env, CoordinateReferenceSystem crs ) {
            super(env);
            this.crs = crs;
        }

        public CoordinateReferenceSystem getCoordinateReferenceSystem() {
            return crs;
        }
    }

    /**
     * Transforms the envelope into the target system. The result covers every point of the
     * source envelope.
     *
     * @param lenient accepted for the callers' sake; SIS finds the operation either way
     */
    public static ReferencedEnvelope transform( ReferencedEnvelope env,
            CoordinateReferenceSystem target, boolean lenient )
            throws TransformException, OperationNotFoundException, FactoryException {
        CoordinateReferenceSystem source = env.getCoordinateReferenceSystem();
        CoordinateOperation op;
        try {
            op = CRS.findOperation(source, target, null);
        } catch (OperationNotFoundException e) {
            throw e;
        } catch (org.opengis.util.FactoryException e) {
            throw new FactoryException(e);
        }
        GeneralEnvelope general = new GeneralEnvelope(source);
        general.setRange(0, env.getMinX(), env.getMaxX());
        general.setRange(1, env.getMinY(), env.getMaxY());
        GeneralEnvelope result = Envelopes.transform(op, general);
        DirectPosition lower = result.getLowerCorner();
        DirectPosition upper = result.getUpperCorner();
        return new ReferencedEnvelope(new Envelope(lower.getOrdinate(0), upper.getOrdinate(0),
                lower.getOrdinate(1), upper.getOrdinate(1)), target);
    }
}
