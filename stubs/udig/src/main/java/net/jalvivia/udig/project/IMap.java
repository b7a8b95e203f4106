/*
 * Stand-in for the uDig host: a map.
 */
package net.jalvivia.udig.project;

import java.util.List;

import net.jalvivia.udig.project.command.MapCommand;
import net.jalvivia.udig.project.render.IViewportModel;

public interface IMap {

    IBlackboard getBlackboard();

    IViewportModel getViewportModel();

    List<ILayer> getMapLayers();

    /** Runs the command on this map later, on the display thread. */
    void sendCommandASync( MapCommand command );
}
