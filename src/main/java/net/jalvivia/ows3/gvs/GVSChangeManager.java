package net.jalvivia.ows3.gvs;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Point;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import net.jalvivia.ows3.gvs.ui.GVSPreferences;
import net.jalvivia.udig.project.IMap;
import net.jalvivia.udig.project.internal.render.Renderer;
import net.jalvivia.udig.project.ui.PlatformGIS;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

/**
 *  net.jalvivia.ows3.gvs.GVSChangeManager
 *  The change manager is the central place for maintaining the locations
 *  of each video item, where an item is defined by its ID.
 *  It also provides a notification method for monitoring changes. 
 */

public class GVSChangeManager {

    public static String key = "new.refractions.udig.geovideo.gvsChangeManager";
    
    Map<String,LocationBuffer> locations;
    Envelope currentEnvelope;
    /** 
     * Listeners to be notified of change events.
     */
    List<GVSChangeListener> listeners;
    /**
     * Notification job
     */
    Job notificationJob;
    /** 
     * Events fired and not yet delivered, oldest first
     */
    List<GVSChange> events = new LinkedList<GVSChange>();

    List<String> updatedIDs;
    
    TimerTask task;

    private RenderListener rListener;
    
    /**
     * Schedules the timer task with REFRESH_DELAY milliseconds as both first delay and period, and
     * reschedules it whenever that preference changes.
     */
    public GVSChangeManager() {
        locations = new HashMap<String, LocationBuffer>();
        listeners = new CopyOnWriteArrayList<GVSChangeListener>();
        
        updatedIDs = new LinkedList<String>();
        //determine how often to reset the view
        long bufferTime = GeoVideoPlugin.getDefault().getPreferenceStore().getLong(GVSPreferences.REFRESH_DELAY);//default is 1s                  
        
        // A cancelled TimerTask cannot be scheduled again, so the old task is cancelled and
        // dropped and getTimerTask builds a new one. Values that are not Long are ignored and the
        // old period stays.
        GeoVideoPlugin.getDefault().getPreferenceStore().addPropertyChangeListener(new IPropertyChangeListener(){
            public void propertyChange( PropertyChangeEvent event ) {
                if (event.getProperty().equals(GVSPreferences.REFRESH_DELAY)){
                    Object obj = event.getNewValue();
                    if (obj instanceof Long){
                        //update timertask    
                        getTimerTask().cancel();
                        task = null;
                        long delay = (Long)obj;
                        GeoVideoPlugin.getTimer().schedule(getTimerTask(), delay,delay);
                        
                    }
                }
            }});
        GeoVideoPlugin.getTimer().schedule(getTimerTask(),bufferTime,bufferTime);
        
        //get the active map
        IMap map = PlatformGIS.getActiveMap();
        registerListener(map);


    }
    
    /**
     * Builds the task lazily. The same instance is returned until task is set back to null.
     */
    TimerTask getTimerTask(){
        if (task == null){
            task = new TimerTask(){
                public void run() {
                    // Exceptions are caught because an uncaught one would end the Timer thread and
                    // every task scheduled on it.
                    try{
                        if (updatedIDs.size() > 0){
                            refreshEnvelope();
                            List<String> list = null;
                            // Swapping in a fresh list under the lock sends ids added during
                            // notification to the next tick, so they are neither lost nor reported
                            // twice. The lock is the manager, as the list itself is replaced.
                            synchronized (GVSChangeManager.this) {
                                list = updatedIDs;
                                updatedIDs = new LinkedList<String>();
                            }
                            notifyListeners(list);
                        }
                    }catch (Exception ex){
                        GeoVideoPlugin.log(Policy.bind("GVSChangeManager.timerTask"), ex);
                    }
                }};
        }
        return task;
    }
    
    /**
     *  Sets the location for this id without notifying listeners right away;
     *  the timer task reports the change later.
     * @param id
     * @param points
     */

    public void setLocationDeferred( String id, List<Point> points ) {
        // Listeners are not told now. The id waits in updatedIDs until the next timer tick or the
        // next immediate set.
        if (internalSetLocation(id,points)){
            addToUpdatedList(id);
        }
    }
    
  /**
   * Duplicates are dropped, so an id changed several times between ticks is reported once.
   */
  void addToUpdatedList(String id){
      synchronized(this){
          if (!updatedIDs.contains(id)){
              updatedIDs.add(id);
          }
      }
  }
    
    /**
     * Also flushes ids queued by setLocationDeferred into this notification, so the timer won't
     * report them again. If paused, the drained ids are discarded rather than queued again.
     */
    public void setLocation( String id, List<Point> points ) {

        if (internalSetLocation(id,points)){
            refreshEnvelope();
            addToUpdatedList(id);
            List<String> list = null;
            synchronized (this) {
                list = updatedIDs;
                updatedIDs = new LinkedList<String>();
            }
            if (!isPaused()){
                notifyListeners(list);
            }
        }
    }

    /**
     * Listeners are notified even when the id had no location.
     */
    public void removeLocation( String id ) {
        synchronized (this) {
            locations.remove(id);
        }
        List<String> list = new LinkedList<String>();
        list.add(id);
        if(!isPaused()){notifyListeners(list);}
    }
  
    public void removeLocations(List<String> ids){
        synchronized (this) {
            for (String id : ids){
                locations.remove(id);
            }
        }
        // The caller's own list is handed to listeners as the changed ids.
        if (!isPaused()){notifyListeners(ids);}
    }
    /**
     * clear
     * Clears all locations. 
     */
    public void clear(){
        //clear locations list.
        final List<String> list = new LinkedList<String>();
        synchronized (this) {
            for(String key : locations.keySet()){
                list.add(key);
            }
            locations.clear();
        }
        // Unlike the other paths, this ignores isPaused. It fires even when nothing was stored,
        // with an empty id list.
        notifyListeners(new GVSChange () {
            public List<String> getChangedIds() {
                return list;
            }});
    }
    public Envelope getCurrentEnvelope() {
        return currentEnvelope;
    }

    /**
     * Recomputes the current envelope from all points of the
     * default location and returns the previous envelope.
     * 
     * @return the envelope before the refresh
     */
    Envelope refreshEnvelope() {
        Envelope previous = currentEnvelope;
        Envelope current = null;
        
        //only worry about the default location for current envelope
        LocationBuffer buf = locations.get(GeoVideoPlugin.defaultId);
        // With no default location there is no envelope; other ids never contribute to it.
        if (buf == null){
            currentEnvelope = null;
            return previous;
        }
        //determine the envolope
        Iterator<List<Point>> locationIt = buf.iterator();
        // Every list held by the buffer is included, not only the current one. With no coordinates
        // at all the envelope becomes null.
        while(locationIt.hasNext()){
            List<Point> list = locationIt.next();
            for(Point point : list){
                Coordinate[] coords = point.getCoordinates();
                for(Coordinate coord : coords){
                    if (current == null){
                        current = new Envelope(coord);
                    }else{
                        current.expandToInclude(coord);
                    }
                }
            }
        }
        currentEnvelope = current;
        
        return previous;
    }
    /**
     * setLocations
     * Sets the location for all ids
     * 
     * @param newLocations points keyed by id
     */
    public void setLocations( Map<String,List<Point>> newLocations ) {
        // Changed ids are only queued here, so the whole batch goes out in one notification after
        // a single envelope refresh. Any pending deferred ids go out with it.
        Iterator<String> it = newLocations.keySet().iterator();
        while(it.hasNext()){
            String id = it.next();
            List<Point> points = newLocations.get(id);
            if (internalSetLocation(id,points)){
                addToUpdatedList(id);
            }
        }
        
        refreshEnvelope();
        List<String> list = null;
        synchronized (this) {
            list = updatedIDs;
            updatedIDs = new LinkedList<String>();
        }
        if (!isPaused()){
            notifyListeners(list);
        }
    }

    
    void notifyListeners(List<String> list) {
        synchronized (list) {
            // An empty list produces no event.
            if (list.size() > 0) {
                notifyListeners(new GVSChange(){
                    public List<String> getChangedIds() {
                        return list;
                    }});
            }
        }
    }

    /**
     * Returns true when the points were stored. If the points match the current ones in count and
     * pairwise in order, the buffer is left untouched and false is returned.
     */
    private boolean internalSetLocation( String id, List<Point> points ) {
        synchronized (this) {
            LocationBuffer buf = locations.get(id);
            if (buf == null) {
                // The default id gets a Long buffer; every other id gets a Short one.
                if (GeoVideoPlugin.defaultId.equals(id)) {
                    buf = new LocationBuffer(LocationBuffer.BufferType.Long);
                } else {
                    buf = new LocationBuffer(LocationBuffer.BufferType.Short);
                }

                locations.put(id, buf);

            }
            List<Point> lastPoints = buf.getCurrent();
            // A buffer with no current list always accepts the points.
            if (lastPoints == null) {
                buf.addPoints(points);
                return true;
            }
            // the points changed if their count or any point differs
            if (lastPoints.size() != points.size()) {
                buf.addPoints(points);
                return true;
            }

            for( int i = 0; i < points.size(); i++ ) {
                if (!lastPoints.get(i).equals(points.get(i))) {
                    buf.addPoints(points);
                    return true;
                }
            }

            return false;
        }
    }

    /**
     *  Returns the location buffer for this id
     * @param id
     * @return
     */
    public LocationBuffer getLocation( String id ) {
        return locations.get(id);
    }

    public Set<String> getIds() {
        return locations.keySet();
    }

    public void addListener( GVSChangeListener listener ) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean removeListener( GVSChangeListener listener ) {
        return listeners.remove(listener);
    }

    /**
     * Fires an GVSChange event to all registered listeners.
     */
    private void notifyListeners( GVSChange ev ) {
        Job not = getNotificationJob();
        synchronized (events) {
            events.add(ev);
        }
        not.schedule();
    }

    private Job getNotificationJob() {
        if (notificationJob == null) {
            notificationJob = new Job("GVS Notification Job"){
                protected IStatus run( IProgressMonitor monitor ) {
                    GVSChange event = nextEvent();
                    // Nothing is waiting: an earlier run has delivered it.
                    if (event == null) {
                        return Status.CANCEL_STATUS;
                    }
                    if (monitor != null) {
                        monitor.beginTask("Notifying Listeners", listeners.size());
                    }
                    
                    // Every event fired since the last run is delivered, oldest first.
                    for (; event != null; event = nextEvent()) {

                        for( GVSChangeListener listen : listeners ) {
                            listen.changed(event);

                            if (monitor != null) {
                                monitor.worked(1);
                            }
                        }
                    }
                    if (monitor != null) {
                        monitor.done();
                    }
                    return Status.OK_STATUS;

                }
            };
        }
        return notificationJob;
    }

    /**
     * Takes the oldest event not yet delivered, or null when there is none.
     */
    private GVSChange nextEvent() {
        synchronized (events) {
            return events.isEmpty() ? null : events.remove(0);
        }
    }
    
    /**
     * snap
     * takes a snapshot of the change manager.
     * used for searching a copy of the data.
     * 
     * @return
     */
    public ChangeManagerSnapshot snap(){
        // Uses the same lock as internalSetLocation, so no location is set while the snapshot is
        // being built.
        synchronized (this) {
               return  new ChangeManagerSnapshot(this);
        }
    }
    
    /**
     * Hook for registering a render listener on the map; currently does nothing.
     * 
     * @param map
     */
    public void registerListener( IMap map ) {
    }
 
    
    /**
     * Returns false, so the isPaused checks never suppress notifications.
     */
    public boolean isPaused() {
       return false;
    }
     

   int finishedCount = 0; //track how many times the painting is finished. 
   
   class RenderListener extends AdapterImpl  {

       public void notifyChanged( Notification msg ) {
           
           if( msg.getFeatureID(Renderer.class )== 0){
               switch( msg.getNewIntValue()) {
               case 16:
                   //rendering is redrawn
                   finishedCount = 0;
                   break;
               case 4:
                   //one rendering render has finished.
                   finishedCount++;
                   
                   break;
               }
           }

       }
   }
}
