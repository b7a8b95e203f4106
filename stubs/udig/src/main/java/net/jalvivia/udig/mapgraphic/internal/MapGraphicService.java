/*
 * Stand-in for the uDig host: the service whose resources are the map graphics that plug-ins
 * declare on the extension point net.jalvivia.udig.mapgraphic.mapgraphics. A resource's
 * identifier is SERVICE_URL with the declared name as its reference.
 */
package net.jalvivia.udig.mapgraphic.internal;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.jalvivia.udig.catalog.IGeoResource;
import net.jalvivia.udig.catalog.IService;
import net.jalvivia.udig.mapgraphic.MapGraphic;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;

public class MapGraphicService implements IService {

    public static final String EXTENSION_POINT = "net.jalvivia.udig.mapgraphic.mapgraphics"; //$NON-NLS-1$

    public static final URL SERVICE_URL = url("file:/localhost/mapgraphic"); //$NON-NLS-1$

    private List<IGeoResource> members;

    private static URL url( String spec ) {
        try {
            return new URL(spec);
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized List<? extends IGeoResource> members( IProgressMonitor monitor ) {
        if (members == null) {
            members = new ArrayList<IGeoResource>();
            for( IConfigurationElement element : Platform.getExtensionRegistry()
                    .getConfigurationElementsFor(EXTENSION_POINT) ) {
                members.add(new MapGraphicResource(element));
            }
        }
        return members;
    }

    public <T> T resolve( Class<T> adaptee, IProgressMonitor monitor ) {
        return adaptee.isInstance(this) ? adaptee.cast(this) : null;
    }

    /** One declared map graphic; its instance is created on first use and kept. */
    class MapGraphicResource implements IGeoResource {
        private final IConfigurationElement element;
        private final URL identifier;
        private MapGraphic graphic;

        MapGraphicResource( IConfigurationElement element ) {
            this.element = element;
            this.identifier = url(SERVICE_URL + "#" + element.getAttribute("name")); //$NON-NLS-1$ //$NON-NLS-2$
        }

        public URL getIdentifier() {
            return identifier;
        }

        public synchronized <T> T resolve( Class<T> adaptee, IProgressMonitor monitor ) throws IOException {
            if (adaptee.isAssignableFrom(IService.class)) {
                return adaptee.cast(MapGraphicService.this);
            }
            if (graphic == null) {
                try {
                    graphic = (MapGraphic) element.createExecutableExtension("class"); //$NON-NLS-1$
                } catch (CoreException e) {
                    throw new IOException(e);
                }
            }
            return adaptee.isInstance(graphic) ? adaptee.cast(graphic) : null;
        }
    }
}
