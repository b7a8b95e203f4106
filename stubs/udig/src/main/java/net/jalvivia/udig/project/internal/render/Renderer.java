/*
 * Stand-in for the uDig host: the renderer of a map's layers, whose notifications carry the
 * rendering state. The stand-in editor draws the layers itself and sends none.
 */
package net.jalvivia.udig.project.internal.render;

public interface Renderer {
}
