package net.jalvivia.ows3.gvs;

import com.vividsolutions.jts.geom.Point;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds its own map of the buffers returned by LocationBuffer.clone for each id present at
 * construction, so ids added to or removed from the manager later don't change it.
 */
public class ChangeManagerSnapshot {

    Map<String,LocationBuffer> locations = new HashMap<String,LocationBuffer>();
    
    
    public ChangeManagerSnapshot(GVSChangeManager man){
        Iterator<String> it = man.getIds().iterator();
        while(it.hasNext()){
            String key = it.next();
            LocationBuffer buf = LocationBuffer.clone(man.getLocation(key));
            locations.put(key, buf);
        }
    }
    
    public LocationBuffer getLocation(String key){
        return this.locations.get(key);
    }
   
    /**
     * Retrieves the fit with the smallest distance to the point
     * Returns null if this point is too far
     * from any of the items.
     * 
     * @param point point to search around
     * @param tolerance largest distance accepted as a fit
     * @return id of the closest item, or null
     */
    public String findBestFit(Point point, double tolerance){
        //search for a point
        String result = null;
        double currentDifference = Double.MAX_VALUE;
        Iterator<String> keys = locations.keySet().iterator();
        while(keys.hasNext()){
            String key = keys.next();
            // Only each item's closest current point counts. An item with no current points keeps
            // MAX_VALUE and can never be chosen.
            double bestDiff = Double.MAX_VALUE;
            //all keys are guaranteed to have atleast one point
            LocationBuffer buf = locations.get(key);
            List<Point> list = buf.getCurrent();
            Iterator<Point> pts = list.iterator();
            while(pts.hasNext()){
                Point pt = pts.next();
                double d = pt.distance(point);
                if (d < bestDiff){
                    bestDiff = d;
                }
            }
            //only the best difference for each item is tested
            if (bestDiff < currentDifference && bestDiff < tolerance){
                currentDifference = bestDiff;
                result = key;
            }
        }
        
        return result;
    }
}
