/*
 * Stand-in for the uDig host: a change made to a map by IMap.sendCommandASync.
 */
package net.jalvivia.udig.project.command;

import net.jalvivia.udig.project.internal.impl.MapImpl;

public abstract class MapCommand {

    public abstract void run( MapImpl map );
}
