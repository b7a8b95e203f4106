/*
 * Stand-in for the uDig host: a map's viewport. It notifies its adapters whenever its bounds or
 * its screen size change. Bounds are kept to the screen's aspect ratio.
 */
package net.jalvivia.udig.project.internal.render;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;

import java.awt.geom.AffineTransform;

import net.jalvivia.udig.project.render.IViewportModel;

import org.apache.sis.referencing.CommonCRS;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.geotools.geometry.JTS;
import org.opengis.referencing.crs.CoordinateReferenceSystem;

public class ViewportModel extends EObjectImpl implements IViewportModel {

    public static final int BOUNDS = 1;

    /** Longitude and latitude in degrees. */
    private final CoordinateReferenceSystem crs = CommonCRS.WGS84.normalizedGeographic();

    private JTS.ReferencedEnvelope bounds;

    private int width = 600;
    private int height = 400;

    public ViewportModel( Envelope bounds ) {
        this.bounds = new JTS.ReferencedEnvelope(bounds, crs);
    }

    public synchronized Envelope getBounds() {
        return bounds;
    }

    public CoordinateReferenceSystem getCRS() {
        return crs;
    }

    /** Shows the given area, grown on one side to the screen's aspect ratio. */
    public void setBounds( Envelope env ) {
        Envelope old;
        synchronized (this) {
            old = bounds;
            double w = env.getWidth();
            double h = env.getHeight();
            if (w / h < getAspectRatio()) {
                w = h * getAspectRatio();
            } else {
                h = w / getAspectRatio();
            }
            Coordinate c = env.centre();
            bounds = new JTS.ReferencedEnvelope(new Envelope(c.x - w / 2, c.x + w / 2, c.y - h / 2,
                    c.y + h / 2), crs);
        }
        eNotify(new ENotificationImpl(this, Notification.SET, BOUNDS, old, bounds));
    }

    /** Called by the map editor when its canvas changes size. */
    public void setScreenSize( int newWidth, int newHeight ) {
        if (newWidth <= 0 || newHeight <= 0) {
            return;
        }
        synchronized (this) {
            width = newWidth;
            height = newHeight;
        }
        setBounds(bounds);
    }

    public synchronized AffineTransform worldToScreenTransform() {
        double scaleX = width / bounds.getWidth();
        double scaleY = height / bounds.getHeight();
        return new AffineTransform(scaleX, 0, 0, -scaleY, -bounds.getMinX() * scaleX,
                bounds.getMaxY() * scaleY);
    }

    public synchronized Coordinate getPixelSize() {
        return new Coordinate(bounds.getWidth() / width, bounds.getHeight() / height);
    }

    public synchronized double getAspectRatio() {
        return (double) width / height;
    }
}
