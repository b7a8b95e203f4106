/*
 * Stand-in for the uDig host: a map's shared store of objects by key.
 */
package net.jalvivia.udig.project;

public interface IBlackboard {

    Object get( String key );

    void put( String key, Object value );
}
