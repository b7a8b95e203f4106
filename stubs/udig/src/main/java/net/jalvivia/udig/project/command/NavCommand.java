/*
 * Stand-in for the uDig host: a command that moves the map's viewport.
 */
package net.jalvivia.udig.project.command;

public abstract class NavCommand extends MapCommand {
}
