/*
 * Stand-in for the uDig host: what a map graphic draws with, and the layer it draws for.
 */
package net.jalvivia.udig.mapgraphic;

import net.jalvivia.udig.project.ILayer;
import net.jalvivia.udig.ui.graphics.ViewportGraphics;

public interface MapGraphicContext {

    ViewportGraphics getGraphics();

    ILayer getLayer();
}
