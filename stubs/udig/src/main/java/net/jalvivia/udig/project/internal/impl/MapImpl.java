/*
 * Stand-in for the uDig host: a map with its layers, blackboard and viewport. It notifies its
 * adapters when its layers change or one of them asks to be redrawn.
 */
package net.jalvivia.udig.project.internal.impl;

import com.vividsolutions.jts.geom.Envelope;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.jalvivia.udig.project.IBlackboard;
import net.jalvivia.udig.project.ILayer;
import net.jalvivia.udig.project.IMap;
import net.jalvivia.udig.project.command.MapCommand;
import net.jalvivia.udig.project.internal.render.ViewportModel;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.swt.widgets.Display;

public class MapImpl extends EObjectImpl implements IMap {

    public static final int LAYERS = 1;

    private final List<ILayer> layers = new CopyOnWriteArrayList<ILayer>();

    private final ViewportModel viewportModel;

    private final IBlackboard blackboard = new IBlackboard(){
        private final Map<String, Object> store = new ConcurrentHashMap<String, Object>();

        public Object get( String key ) {
            return store.get(key);
        }

        public void put( String key, Object value ) {
            store.put(key, value);
        }
    };

    public MapImpl( Envelope bounds ) {
        viewportModel = new ViewportModel(bounds);
    }

    public IBlackboard getBlackboard() {
        return blackboard;
    }

    public ViewportModel getViewportModel() {
        return viewportModel;
    }

    public List<ILayer> getMapLayers() {
        return layers;
    }

    public LayerFactory getLayerFactory() {
        return new LayerFactory(this);
    }

    public void sendCommandASync( final MapCommand command ) {
        Display.getDefault().asyncExec(new Runnable(){
            public void run() {
                command.run(MapImpl.this);
            }
        });
    }

    public void addLayer( ILayer layer ) {
        layers.add(layer);
        redraw();
    }

    /** Tells the adapters, the map editor among them, that the map must be drawn again. */
    public void redraw() {
        eNotify(new ENotificationImpl(this, Notification.SET, LAYERS, null, layers));
    }
}
