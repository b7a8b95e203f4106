/*
 * Stand-in for the uDig host: what map graphics draw with, on AWT's Graphics2D.
 */
package net.jalvivia.udig.ui.graphics;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;

public class ViewportGraphics {

    private final Graphics2D g;

    public ViewportGraphics( Graphics2D g ) {
        this.g = g;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    }

    /** @param style unused: every line is solid */
    public void setStroke( int style, int width ) {
        g.setStroke(new BasicStroke(width));
    }

    public void setColor( Color color ) {
        g.setColor(color);
    }

    public void draw( Shape shape ) {
        g.draw(shape);
    }

    public void fill( Shape shape ) {
        g.fill(shape);
    }

    /**
     * Draws the text at x, y. An alignment of -1 puts the text before (left of, or above) the
     * point, 0 centres it on the point, 1 puts it after.
     */
    public void drawString( String text, int x, int y, int alignx, int aligny ) {
        FontMetrics metrics = g.getFontMetrics();
        int w = metrics.stringWidth(text);
        int h = metrics.getAscent();
        g.drawString(text, x - w * (1 - alignx) / 2, y + h * (1 + aligny) / 2);
    }
}
