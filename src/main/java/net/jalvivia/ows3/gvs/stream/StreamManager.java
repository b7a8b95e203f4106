package net.jalvivia.ows3.gvs.stream;

import com.vividsolutions.jts.geom.Envelope;

import java.util.Iterator;

import net.jalvivia.ows3.gvs.GeoVideoPlugin;
import net.jalvivia.ows3.gvs.IntergraphConnector;
import net.jalvivia.ows3.gvs.Policy;
import net.jalvivia.ows3.gvs.QueryObject;
import net.jalvivia.ows3.gvs.ui.GVSPreferences;
import net.jalvivia.udig.project.IBlackboard;
import net.jalvivia.udig.project.IMap;
import net.jalvivia.udig.project.internal.render.ViewportModel;
import net.jalvivia.udig.project.render.IViewportModel;
import net.jalvivia.udig.project.ui.PlatformGIS;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

/**
 * StreamManager is responsible for starting the thread and managing it's lifecycle.
 */
public class StreamManager {

    /**
     * Used as a prefix in log messages.
     */
    private static final String ID = "net.jalvivia.ows3.gvs.stream.StreamManager";
    
    /** Performs the retasking of any current stream connection */
    private StreamControl streamControl;
    
    private Adapter viewportAdapter;
    /**
     * The map and viewport that currently carry the viewport adapter; null means nothing is
     * hooked.
     */
    private EObject lastMap;
    private EObject lastViewport;
    private TestStreamServer streamServer;
    private Thread streamServerThread;

    /** Stores the criteria used to find the streamUrl. */
    private static final String streamCriteria = "source like '%boundingbox%'";
    
    private IPropertyChangeListener pcListener;

    private IPreferenceStore prefs;
    
    /**
     * Provides a singleton adapter watching the active viewport (bounds
     * etc).
     * 
     * @return Adapter listening on the map.
     */
    private Adapter getViewportListener() {
        // Created once so that the very instance added to eAdapters() can later be removed again
        // by identity.
        if (viewportAdapter == null) {
            viewportAdapter = new AdapterImpl() {
                public void notifyChanged( Notification msg ) {
                    Object obj = msg.getNotifier();
                    // The adapter is attached to both the map and its viewport, but only viewport
                    // notifications cause a retask; its own removal from the viewport is no pan.
                    if (obj instanceof ViewportModel
                            && msg.getEventType() != Notification.REMOVING_ADAPTER) {
                        // With world extents the stream does not depend on the viewport
                        if(! isWorldExtents()) {
                            GeoVideoPlugin.log("Pan/Zoom detected, retasking thread.");
                            retaskStreamThread();
                        }
                        else {
                            GeoVideoPlugin.log("Pan/Zoom detected.  Don't care.");
                        }
                    }
                }
            };
        }
        return viewportAdapter;
    }

    /**
     * Retasks the stream thread to the recalculated the Url
     * which in turn may require a thread start/stop
     */
    void retaskStreamThread(){
        
        IntergraphConnector conn = IntergraphConnector.getInstance();
        String url = this.retrieveStreamUrl(conn);

        // if no url found (or no active map) stop stream
        if (url == null) {
            // Passing null also unhooks the map adapter, because null never equals lastMap.
            stopStreamThread(null);
            return;
        }
        
        // is the stream already running
        if (streamControl != null && streamControl.isRunning() ) {
            
            // A failed retask is only logged; the stream keeps running on its previous URL.
            if( ! streamControl.retaskStream(url) ) {
                GeoVideoPlugin.log(ID + ".retaskStreamThread failed");
            } else {
                GeoVideoPlugin.log("Retasked stream thread.");
            }
        }
        // Not running, attempt to start it
        else {
            GeoVideoPlugin.log("Starting new stream thread.");
            // startStreamThread queries the URL again rather than reusing the one found here.
            startStreamThread();
        }
    }
    
    /**
     * Retrieves URLs of sources that match the stream config within the
     * bounds of the active map, or the world extents if that is the preference.
     * 
     * @param conn to the server on top of which we will query
     * @return string representation of the streaming url, or null if none
     */
    String retrieveStreamUrl( IntergraphConnector conn ){
        IMap map = PlatformGIS.getActiveMap();
        if ( map == null ) {
            return null;
        }
        Envelope env = null;
        if( isWorldExtents() ) {
            // JTS order is (minX, maxX, minY, maxY): the full longitude and latitude range.
            env = new Envelope(-180.0, 180.0, -90.0, 90.0);
        }
        else {
            IViewportModel model = map.getViewportModel();
            env = model.getBounds();
        }
        GeoVideoPlugin.log("Retrieving URL for " + env);

        Iterator<IntergraphConnector.ICFeedObject> it = IntergraphConnector.getInstance().queryFeedObjs(
                streamCriteria, env );
        
        // retrieve the url
        String urlString = null;
        // The first feed in iteration order with a non-empty location URL wins; null is returned
        // when none has one.
        while( it.hasNext() ){
            
            IntergraphConnector.ICFeedObject feed = it.next();
            
            // use the first feed that has a location url
            if( feed.getLocationURL() != null && feed.getLocationURL().length() != 0 )  {
                urlString = feed.getLocationURL();
                break;
            }
        }
        
        return urlString;
   }

    /**
     * Retrieves URLs of sources that match the stream config in <code>queryObj</code>,
     * If no query object or extent has been provided, or world extents is the
     * preference, then the world extents are used.
     * 
     * @param conn to the server on top of which we will query
     * @param queryObj a query object whose extent is used for querying
     * @return string representation of the streaming url
     */
    String retrieveStreamUrl( IntergraphConnector conn, QueryObject queryObj ){
    	Envelope env = null;

        // Falls back to the world envelope when no query object or no extent is given.
        if(queryObj==null || queryObj.getEnv() == null || isWorldExtents()){
        	env = new Envelope(-180.0, 180.0, -90.0, 90.0);
        }
        else {
        	env = queryObj.getEnv();
        }
        GeoVideoPlugin.log("Retrieving URL for " + env);

        Iterator<IntergraphConnector.ICFeedObject> it = IntergraphConnector.getInstance().queryFeedObjs(
                streamCriteria, env );
        
        // retrieve the url
        String urlString = null;
        while( it.hasNext() ){
            
            IntergraphConnector.ICFeedObject feed = it.next();
            
            // use the first feed that has a location url
            if( feed.getLocationURL() != null && feed.getLocationURL().length() != 0 )  {
                urlString = feed.getLocationURL();
                break;
            }
        }
        
        return urlString;
    }    
    
    /**
     * Starts a thread with configuration provided.  
     */
    public void startStreamThread() {

        IntergraphConnector conn = IntergraphConnector.getInstance();
        String urlString = this.retrieveStreamUrl(conn);

        // TODO: We should throw an exception here
        //
        // The current map contains no sources, so nothing is started.
        if( urlString == null ) {
            return;
        }
        
        IMap map = PlatformGIS.getActiveMap();
        if ( map == null ) {
            return;
        }
        
        // Closes any running stream first. Passing the current map keeps the map adapter on it
        // when the map has not changed; the viewport adapter and the preference listener are
        // added again below.
        this.stopStreamThread(map);        

        // Add adapter to map so we can monitor
        if (lastMap == null && (map instanceof EObject)) {
            lastMap = (EObject) map;
            lastMap.eAdapters().add(this.getViewportListener());
        }

        // Add adapter to map viewport for the same reason
        IViewportModel model = map.getViewportModel();
        if (lastViewport == null && (model instanceof EObject)) {
            lastViewport = (EObject) model;
            lastViewport.eAdapters().add(this.getViewportListener());
        }
        
        // add the property change listener for the world area tool
        this.getPreferences().addPropertyChangeListener( getPropertyChangeListener() );
        
        IBlackboard board = map.getBlackboard();

        StreamReceiver stream = new StreamReceiver( board, urlString );
        
        // When init fails, streamControl stays null from the stop above, so the next retask tries
        // to start again.
        if( stream.init() ) {
        	
	        // we have a way to communicate with the upstream server! 
	        // add the listener for streamClose events
        	this.streamControl = stream.getControl();

        	stream.addListener( new StreamListener(){

				public void streamClosed(StreamEvent event) {
					
					// Only end of stream restarts; ERROR and REQUESTED leave the stream stopped.
					if( event.getCause() == StreamEvent.EOS ) {
						
				        GeoVideoPlugin.log("End of Stream reached.  Restarting stream.");
				        // EOS occurred, restart the stream 
				        startStreamThread();
					}
				}
        	}
        	);
	        Thread thread = new Thread( stream, Policy.bind("SearchPage.locStream") );
	        thread.start();
        }
        else {
        	
            GeoVideoPlugin.log("Unable to initialize Stream Receiver.");
        }
    }

    
    /**
     * Creates the ProperChange listener to use for the listening on the Preferences
     * that will trigger our retasking of the stream
     * 
     * @return the property change listener
     */
    private  IPropertyChangeListener getPropertyChangeListener() {

        if( pcListener == null ) {
            pcListener = new IPropertyChangeListener(){

                public void propertyChange(PropertyChangeEvent event) {
                    // Toggling world extents changes the query envelope, so the stream must be
                    // retasked.
                    if(event.getProperty().equals(GVSPreferences.WORLD_AREA)){
                        retaskStreamThread();
                    }  
                }

            };
        }
        return pcListener;
    }
    
    
    /**
     * Closes the stream and removes the listeners for this classes lifecycle.
     * 
     * <p>
     * The onus is on the caller to ensure that an appropriate
     * map is chosen for unhooking the listener from.
     * </p>
     *  
     * @param newMap the new map, or null if none; the stream then waits for a pan or a world
     *        area change that finds one
     */
    public void stopStreamThread( IMap newMap ) {
        
        // shutdown the stream
        if (streamControl != null ) {
            
            streamControl.closeStream();
            streamControl = null;
        }
        
        // remove the adapter from the last EObject if we are no longer on it
        if ( lastMap != null && newMap != lastMap ) {
            
            lastMap.eAdapters().remove(getViewportListener());
            lastMap = null;
        }

        // if the new map is null the stream only waits for a viewport or world area that has
        // one, so the viewport adapter and the preference listener stay
        if( newMap == null )
            return;

        // a stop for a map ends the watching; startStreamThread adds both again
        this.getPreferences().removePropertyChangeListener( getPropertyChangeListener() );
        if (lastViewport != null) {
            
            lastViewport.eAdapters().remove(getViewportListener());
            lastViewport = null;
        }
    }

    /**
     * Determines if tasking from the world extents is the preference
     * @return true if tasking from the world extents
     */
    private boolean isWorldExtents( ) {
        // Read on every call, so a changed preference takes effect on the next query.
        return getPreferences().getBoolean( GVSPreferences.WORLD_AREA );
    }

    /**
     * Returns this plugins preference store
     * @return Preference store for this plugin
     */
    private IPreferenceStore getPreferences( ) {
        if( prefs == null ) {
            prefs = GeoVideoPlugin.getDefault().getPreferenceStore();
        }
        return prefs;
    }    
}
