/*
 * Stand-in for the uDig host: one resource of a service, the content of a layer.
 */
package net.jalvivia.udig.catalog;

import java.net.URL;

public interface IGeoResource extends IResolve {

    URL getIdentifier();
}
