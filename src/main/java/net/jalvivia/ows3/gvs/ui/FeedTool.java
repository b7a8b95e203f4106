package net.jalvivia.ows3.gvs.ui;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.Point;
import com.vividsolutions.jts.geom.PrecisionModel;

import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;

import net.jalvivia.ows3.gvs.ChangeManagerSnapshot;
import net.jalvivia.ows3.gvs.GVSChangeManager;
import net.jalvivia.ows3.gvs.GeoVideoPlugin;
import net.jalvivia.ows3.gvs.TableSelector;
import net.jalvivia.udig.project.IBlackboard;
import net.jalvivia.udig.project.IMap;
import net.jalvivia.udig.project.ui.PlatformGIS;
import net.jalvivia.udig.project.ui.render.displayAdapter.MapMouseEvent;
import net.jalvivia.udig.project.ui.tool.AbstractModalTool;

import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

/** Tool used to identify a feed by clicking or double clicking on a feed location.
 * Interacts with the ChangeManagerSnapshot held on the map's blackboard
 * @see ChangeManagerSnapshot
 *
 */
public class FeedTool extends AbstractModalTool {

    /**
     * The GeometryFactory is used to create a point from a single click, which is
     * required to find a nearby server feed.
     */    
    private GeometryFactory factory;
    
    /** Nearness of the click in pixels; default is taken from preferenceStore */
    protected int pixelError = GeoVideoPlugin.getDefault().getPreferenceStore().getInt(GVSPreferences.CLICK_BUFFER);
    
    public FeedTool(){
        super( 1 ); // mouse events

        // Keeps pixelError in step with later preference changes. A new value that is not a Number
        // is ignored and the previous value is kept.
        GeoVideoPlugin.getDefault().getPreferenceStore().addPropertyChangeListener(
            new IPropertyChangeListener(){
                public void propertyChange( PropertyChangeEvent event ){
                    if( event.getProperty().equals( GVSPreferences.CLICK_BUFFER )){                       
                        Object obj = event.getNewValue();
                        if( obj instanceof Number ){
                            pixelError = ((Number)obj).intValue();
                        }                        
                    }
                }
            }
        );
    }
    
    private GeometryFactory getGeometryFactory() {
        // Created once, on first use. All click points share its floating precision model and
        // gvs_srid.
        if( factory == null ){
            factory = new GeometryFactory( new PrecisionModel( PrecisionModel.FLOATING ), GeoVideoPlugin.gvs_srid );            
        }
        return factory;
    }
    
    public void mouseDoubleClicked( MapMouseEvent e ) {
        // Double clicks play the feed. Single clicks only select it. Both do nothing silently when
        // there is no selector, no active map, or no matching key.
        TableSelector selector = SearchPage.getSelector();
        if( selector == null ){
            return; // search page not open
        }
        
        IMap map = PlatformGIS.getActiveMap();
        if( map == null ) {
            return; // no map to work on
        }
        String key = getKey( map, e );
        if( key == null ) return;        
        System.out.println("Starting feed " + key ); //DEBUG
        selector.playTableItem( key );
    }
	
	/**
	 * Use single clicks to select a feed location; the matching item is selected
	 * in the search page table.
	 */	
    public void mousePressed( MapMouseEvent e ){
    	TableSelector selector = SearchPage.getSelector();
    	if( selector == null ){
    		return; // search page not open
    	}    	
    	IMap map = PlatformGIS.getActiveMap();
    	if( map == null ){
    		return; // no map to work on
    	}    	
    	String key = getKey( map, e );
    	if( key == null ) return;    	
    	System.out.println("Selected location " + key ); //DEBUG
    	selector.selectTableItem( key );     
    }
    
    /** Finds the key of the feed location nearest the click using a GVSChangeManager snapshot */
    private String getKey( IMap map, MapMouseEvent e ) { 
        IBlackboard blackboard = map.getBlackboard();           
        // Without a GVSChangeManager on the blackboard there are no feeds to match, so no key is
        // returned.
        if( blackboard.get( GVSChangeManager.key ) == null ) {
        	return null; // no GVS Service        	
        }
        ChangeManagerSnapshot snap = ((GVSChangeManager) blackboard.get( GVSChangeManager.key )).snap();        
                
        AffineTransform trans = map.getViewportModel().worldToScreenTransform();        
        double [] out = new double[2];
        try {
            // The world-to-screen transform is inverted to turn the click pixel into world
            // coordinates. Only one point is transformed.
            trans.inverseTransform( new double []{ e.x, e.y }, 0, out, 0, 1 );
        }
        catch( NoninvertibleTransformException e1 ){        	
        	return null; // could not make sense of mouse click
        }        
        Point point = getGeometryFactory().createPoint( new Coordinate( out[0], out[1] ));        
        // Converts the pixel tolerance to world units. For example, a pixel width of 0.5 units and
        // a pixelError of 4 give a tolerance of 2.0 units.
        double tolerance = map.getViewportModel().getPixelSize().x * pixelError;
        // This may be null when no feed lies within tolerance. Both callers check for that.
        return snap.findBestFit( point, tolerance );
	}
}
