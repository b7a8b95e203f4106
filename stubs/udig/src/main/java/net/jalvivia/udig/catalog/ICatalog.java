/*
 * Stand-in for the uDig host: the catalog of known services.
 */
package net.jalvivia.udig.catalog;

public interface ICatalog {

    void add( IService service );
}
