/*
 * Stand-in for the uDig host: creates the services found at a URL.
 */
package net.jalvivia.udig.catalog;

import java.net.URL;
import java.util.List;

public interface IServiceFactory {

    List<IService> aquire( URL url );
}
