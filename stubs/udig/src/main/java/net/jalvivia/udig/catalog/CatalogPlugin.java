/*
 * Stand-in for the uDig host's catalog plug-in: the local catalog and the service factory. The
 * factory knows the one kind of service the plug-in asks for, the map graphics.
 */
package net.jalvivia.udig.catalog;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.jalvivia.udig.mapgraphic.internal.MapGraphicService;

public class CatalogPlugin {

    private static final CatalogPlugin plugin = new CatalogPlugin();

    private final List<IService> services = new ArrayList<IService>();

    public static CatalogPlugin getDefault() {
        return plugin;
    }

    public IServiceFactory getServiceFactory() {
        return new IServiceFactory(){
            public List<IService> aquire( URL url ) {
                List<IService> found = new ArrayList<IService>();
                if (MapGraphicService.SERVICE_URL.toString().equals(url.toString())) {
                    found.add(new MapGraphicService());
                }
                return found;
            }
        };
    }

    public ICatalog getLocalCatalog() {
        return new ICatalog(){
            public void add( IService service ) {
                synchronized (services) {
                    services.add(service);
                }
            }
        };
    }
}
