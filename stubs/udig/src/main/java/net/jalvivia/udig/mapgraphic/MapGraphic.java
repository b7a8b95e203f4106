/*
 * Stand-in for the uDig host: a layer content that draws itself onto the map.
 */
package net.jalvivia.udig.mapgraphic;

public interface MapGraphic {

    void draw( MapGraphicContext context );
}
