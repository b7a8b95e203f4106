/*
 * Stand-in for the uDig host: the part of the world a map shows, and its screen.
 */
package net.jalvivia.udig.project.render;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;

import java.awt.geom.AffineTransform;

import org.opengis.referencing.crs.CoordinateReferenceSystem;

public interface IViewportModel {

    Envelope getBounds();

    CoordinateReferenceSystem getCRS();

    AffineTransform worldToScreenTransform();

    /** The world width and height of one screen pixel. */
    Coordinate getPixelSize();

    /** Screen width over screen height. */
    double getAspectRatio();
}
