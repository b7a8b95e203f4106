package net.jalvivia.ows3.gvs.ui;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Point;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import net.jalvivia.ows3.gvs.GVSChange;
import net.jalvivia.ows3.gvs.GVSChangeListener;
import net.jalvivia.ows3.gvs.GVSChangeManager;
import net.jalvivia.ows3.gvs.GeoVideoPlugin;
import net.jalvivia.ows3.gvs.LocationBuffer;
import net.jalvivia.udig.mapgraphic.MapGraphic;
import net.jalvivia.udig.mapgraphic.MapGraphicContext;
import net.jalvivia.udig.project.IBlackboard;
import net.jalvivia.udig.project.ILayer;
import net.jalvivia.udig.project.IMap;
import net.jalvivia.udig.project.command.NavCommand;
import net.jalvivia.udig.project.command.NavigationCommandFactory;
import net.jalvivia.udig.project.render.IViewportModel;
import net.jalvivia.udig.project.ui.PlatformGIS;
import net.jalvivia.udig.ui.graphics.ViewportGraphics;

import org.geotools.geometry.JTS;
import org.opengis.referencing.FactoryException;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.opengis.referencing.operation.OperationNotFoundException;
import org.opengis.referencing.operation.TransformException;

/**
 * Responsible for drawing video points of views onto the map. 
 * 
 * Note: All references to scale and circles are actually the radius. 
 * @see GeoVideoPlugin
 */
public class GVSMapGraphic implements MapGraphic {

    /**
     * All points on the map are drawn relative to current coordinate
     * system getting larger or smaller as you zoom in an out. This number is a fixed number
     * which is multiplied be zoom factor to determine if the user should be zoomed
     * to centre on the default video position (the last position in the queue).
     */
    public static double tolerance = 0.8;

    /** Used to determine when a zoom is required */
    public static double zoomTolerance = 0.3;

    /**
     * At dynamic zooms the extent is the first point in the buffer plus or minus this ratio
     * of the spread.
     */
    private static double dynaZoomRatio = 1.4;
    
    /**
     * The listener for location video events.
     */
    private GVSChangeListener listener;
    
    /** The layer which invoked this, also who's response map the drawing is performed onto */
    private ILayer layer;
    
    /**
     * Adds listeners and interacts with the map blackboard to retrieve associated data
     * for Video Viewer.
     */
    public GVSMapGraphic(){
        IMap map = PlatformGIS.getActiveMap();

        IViewportModel model = map.getViewportModel();
        // The bounds are read once here, so every later change refreshes this same area rather
        // than the viewport current at that time.
        final Envelope env = model.getBounds();

        listener = new GVSChangeListener(){
            public void changed( GVSChange change ) {
                ILayer lyr = getLayer();
                // The layer may not be on the map yet, in which case the change is only logged.
                if(lyr!=null)
                    lyr.refresh(env);    
                else
                    GeoVideoPlugin.log("Unable to retrieve layer."); //$NON-NLS-1$
            }
        };
                
        IBlackboard board = map.getBlackboard();
        // The manager is shared through the map blackboard. It is created and stored when absent
        // so that draw and later instances find the same one.
        GVSChangeManager man = (GVSChangeManager) board.get(GVSChangeManager.key);
        if(man == null){
            man = new GVSChangeManager();
            board.put(GVSChangeManager.key,man);
        }
        
        man.addListener(listener);
    }
    
    /**
     * The first layer of this type on the active map is cached once found. Until such a layer
     * exists, the lookup repeats on each call.
     */
    ILayer getLayer(){
        if(layer == null){
            IMap map = PlatformGIS.getActiveMap();
            List<ILayer> layers = map.getMapLayers();
            
            for( Iterator iterator = layers.iterator(); iterator.hasNext(); ) {
                ILayer lay = (ILayer) iterator.next();
                if(lay.isType(GVSMapGraphic.class)){
                    layer = lay;
                    break;
                }
            }
        }
        return layer;
    }
    
    /**
     * Gets the colour which should be associated with the current video stream.
     * @param id of video stream
     * @param ratio that point represents in line
     * @param fill flag for when it is solid colour
     * @return associated colour
     */
    private Color getColour(String id, double ratio, boolean fill){
        
        Color c = null;
        if(id == GeoVideoPlugin.defaultId)
            c=Color.RED;            
        else
            c=Color.BLUE;
        
        // Only the first entry drawn for a stream gets exactly 1.0. It is outlined opaque and
        // filled at alpha 95. Other entries fade with ratio: at 0.6 the fill alpha is 50 and the
        // outline alpha is 68.
        if(ratio == 1){
            if(fill){
			return new Color(c.getRed(),c.getGreen(),c.getBlue(),95);
		}
		return c;
        }
        if(fill)
            return new Color(c.getRed(),c.getGreen(),c.getBlue(),(int)(50*ratio)+20);
    
        return new Color(c.getRed(),c.getGreen(),c.getBlue(),(int)(80*ratio)+20);
    }
    
    /**
     * Determine if all points represent the same location
     * @param c points to compare
     * @return true if all points are equal
     */
    private boolean areSamePoint(List<Point> c){
        // A list of one point counts as all the same point.
        Point first = null;
        
        for( Point point : c ) {
            if(first == null){
                first = point;
            }else if(!first.equals(point)){
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * Draws the stream elements (record locations) onto the graphics provided.
     * From one to four points are expected for each, see getCircle, getArch and
     * getLine for details.
     * @param g drawing context
     * @param id of stream being drawn
     * @param c list of record locations
     * @param transform world to screen transform
     * @param ratio ratio of point in line
     */
    private void drawPoint(ViewportGraphics g,String id, List<Point> c,AffineTransform transform,double ratio){
        
        if(c==null){
		return;
	}
        
        Color colour = null;
        g.setStroke(1, 1);

   // Coincident points are drawn as a circle whatever their count, so this test comes before the
   // size tests. Three equal points would otherwise make an arc of length zero.
   if(areSamePoint(c)){
            Shape circle = getCircle(c, ratio,transform);         
            colour = getColour(id, ratio,false);            
            g.setColor(colour);
            g.draw(circle);

            colour = getColour(id, ratio,true);
            g.setColor(colour);
            g.fill(circle);
        }else if(c.size()==3){
            // Point 0 is the camera, and points 1 and 2 give the two edges of the view. The radius
            // comes from point 1 only.
            Shape arc = getArc(c,ratio,transform);            
            colour = getColour(id, ratio,false);

            g.setColor(colour);
            g.draw(arc);

            colour = getColour(id, ratio,true);
            g.setColor(colour);
            g.fill(arc);            
        }else if(c.size()==4){
            colour = getColour(id, ratio,false);
            g.setColor(colour);
            
            // Segments 0-1-2-3-0 are appended with connect set, so the result is one closed
            // outline that can also be filled.
            GeneralPath path = new GeneralPath();
            path.append(getLine(0, 1, c,transform),true);
            path.append(getLine(1, 2, c,transform),true);
            path.append(getLine(2, 3, c,transform),true);
            path.append(getLine(3, 0, c,transform),true);
            
            g.draw(path);

            colour = getColour(id, ratio,true);
            g.setColor(colour);
            g.fill(path);
        }else if(c.size()==0){
            // do nothing            
        }else if(c.size()==1 || c.size()==2){
            Shape circle = getCircle(c, ratio,transform);            
            colour = getColour(id, ratio,false);

            g.setColor(colour);
            g.draw(circle);

            colour = getColour(id, ratio,true);
            g.setColor(colour);
            g.fill(circle);            
        }else{
            Shape circle = getCircle(c, ratio,transform);            
            colour = getColour(id, ratio,false);

            g.setColor(colour);
            g.draw(circle);

            colour = getColour(id, ratio,true);
            g.setColor(colour);
            g.fill(circle);
        }
        
        // The label is drawn only for non-default streams and only on the entry with ratio exactly
        // 1.
        if(id!=GeoVideoPlugin.defaultId && ratio ==1){
            g.setColor(Color.DARK_GRAY);
            int [] textPoint = getTextPoint(c,transform);
            g.drawString(id, textPoint[0], textPoint[1], 0, -1);
        }
        
    }
    
    /**
     * Gets the screen coordinates position where text should be drawn.
     * Text is positioned at the top centre of the points.
     *  */
    private int [] getTextPoint(List<Point> list,AffineTransform trans){
        
        // The sentinels are replaced by the first point. The largest world Y becomes the top edge
        // once a Y-flipping transform such as worldToScreenTransform is applied.
        double maxY = -Double.MAX_VALUE;
        double minX = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE;
        
        for( Point point : list ) {
            if(point.getY() > maxY){
                maxY = point.getY();
            }
            if(point.getX() > maxX){
                maxX = point.getX();
            }
            if(point.getX() < minX){
                minX = point.getX();
            }
        }
        
        // For example, minX 2 and maxX 6 give a midX of 4.
        double midX = (maxX-minX)/2 +minX;
        
        double [] resultin = new double[]{midX,maxY};
        double [] resultout = new double[2];
        trans.transform(resultin, 0, resultout, 0, 1);
        
        // Subtracting 4 lifts the label 4 screen pixels above the top point.
        return new int[]{(int)Math.ceil(resultout[0]),(int)Math.round(resultout[1])-4};
            
    }

    public void draw( MapGraphicContext context ) {
        ViewportGraphics g = context.getGraphics();
        IMap map = context.getLayer().getMap();
        if(map == null){
            return;
        }
        final AffineTransform transform = map.getViewportModel().worldToScreenTransform();
        
        IBlackboard blackboard = context.getLayer().getMap().getBlackboard();
        if (blackboard == null)
            return;
        
        GVSChangeManager man = (GVSChangeManager) blackboard.get(GVSChangeManager.key);
        if(man==null)
            return;
        
        // Locking the manager keeps its ids and buffers from changing mid-loop through code that
        // locks the same object.
        synchronized (man) {
            // When a recentre or zoom command was issued, this pass draws nothing because the
            // viewport is about to change.
            if(GeoVideoView.getTracking()){
                // do not draw video streams when tracking / centering
                if(centerOnDefault(map,man))
                    return;
            }
            Iterator<String> ids = man.getIds().iterator();

            while( ids.hasNext() ) {
                String id = ids.next();

                LocationBuffer buf = man.getLocation(id);
                
                int size = buf.size();
                // Each older entry shrinks the scale by 0.8/size. With 4 entries the scales are
                // 1.0, 0.8, 0.6 and 0.4, so the oldest never reaches zero.
                double scaleMod = 0.8 / size;
                
                if(buf==null)
                    return;
                
                Iterator<List<Point>> it = buf.iterator();
                
                // Starting at 1.0 marks the first entry of the buffer as current, which gets full
                // colour and, for non-default streams, the id label.
                double scale = 1.0;
                while( it.hasNext() ) {
                    List<Point> list = it.next();
                    drawPoint(g, id, list,transform,scale);
                    scale-=scaleMod;
                }
            }
        }
    }

    
    /**
     * Is the two envelopes either (first being smaller) is 'tolerance' of the map window or
     * (first being 'zoomTolerance' of the map window)
     *
     */
    private boolean checkEnvs(Envelope env, Envelope nrenv) {
        
        // Both spans are doubled and compared with the distance from the envelope minimum to the
        // viewport maximum, scaled by zoomTolerance. Width 10 gives 20, which against a span of
        // 100 (30 after scaling) fails on that axis. Either axis passing is enough.
        double bdx = (env.getMaxX()-env.getMinX())*2;
        double bdy = (env.getMaxY()-env.getMinY())*2;
        
        double vdx = nrenv.getMaxX()-env.getMinX();
        double vdy = nrenv.getMaxY()-env.getMinY();
        
        if(bdx>vdx*zoomTolerance || bdy> vdy*zoomTolerance){
            return true;
        }
        
        return false;
    }
    
    /**
     * Provides a dynamic zoom for the map window if it is required, will zoom into
     * first point in the dynamic tracking queue until the zoom requirement is no longer
     * needed.
     * @return true if zoom due
     */
    private boolean dynamicZoom(IMap map, GVSChangeManager man){
        
        if(man==null || map==null){
            return false;
        }
        
        LocationBuffer buf = man.getLocation(GeoVideoPlugin.defaultId);
        if(buf == null){
            return false;
        }

        List<Point> points = buf.getCurrent();
        if(points.size()==0){
		return false;
	}

        final Point root = points.get(0);
        final Envelope env = man.getCurrentEnvelope();
        final Envelope nrenv = map.getViewportModel().getBounds();
        
        if(env != null){
            // no zoom needed when the viewport contains the envelope and the envelope
            // is large enough relative to the viewport
            if(nrenv.contains(env)){
                if(checkEnvs(env, nrenv)){
                    return false;
                }
            }
            
            // The envelope size is doubled. If both sides are zero, every point coincides and
            // there is nothing to fit.
            double width = env.getWidth()*2;
            double height = env.getHeight()*2;
            
            if(width == 0 && height == 0)
                return false;
            
            // A zero height forces the fit-width branch and avoids dividing by zero.
            double aspect = Double.MAX_VALUE;
            if(height != 0){
                aspect = width/height;
            }
            
            double vpAspect = map.getViewportModel().getAspectRatio();
            
            // The smaller side grows to match the viewport aspect. For example, width 20, height 5
            // and a viewport aspect of 1.5 give a height of 13.33.
            if(aspect > vpAspect){
                // fit width
                height = width/vpAspect;
            }else{
                // fit height
                width = height*vpAspect;
            }
            
            double x1,x2,y1,y2;
            
            // Each axis starts from the envelope edge farther from root and extends the fitted
            // size back across it.
            if(env.getMaxX()-root.getX()>root.getX()-env.getMinX()){
                // anchor right
                x1 = env.getMaxX();
                x2 = x1 - width;

                
            } else {
                // anchor left
                x1 = env.getMinX();
                x2 = x1 + width;
            }
            if(env.getMaxY()-root.getY()>root.getY()-env.getMinY()){
                // anchor bottom
                y1 = env.getMaxY();
                y2 = y1 - height;
               
            } else {
                // anchor top
                y1 = env.getMinY();
                y2 = y1 + height;
            }

            // Every side is padded by 1.4 times the fitted size. A width of 20 gains 28 on each
            // side.
            x1 = x1 - (width*dynaZoomRatio);
            x2 = x2 + (width*dynaZoomRatio);
            y1 = y1 - (height*dynaZoomRatio);
            y2 = y2 + (height*dynaZoomRatio);
            
            CoordinateReferenceSystem mapCrs = map.getViewportModel().getCRS();
            // The points are in gvs_crs, so the box is built there and converted only when the map
            // uses another CRS.
            JTS.ReferencedEnvelope newEnv = new JTS.ReferencedEnvelope(new Envelope(x1, x2, y1, y2), GeoVideoPlugin.gvs_crs);

            if(!mapCrs.equals(GeoVideoPlugin.gvs_crs)){
                // Any conversion failure is logged and returns false, so centerOnDefault goes on
                // to plain recentering.
                try {
                    newEnv = JTS.transform(newEnv, mapCrs, true);
                } catch( TransformException e ) {
                    GeoVideoPlugin.log(ID+".dynamicZoom", e); //$NON-NLS-1$
                    return false;
                } catch( OperationNotFoundException e ) {
                    GeoVideoPlugin.log(ID+".dynamicZoom", e); //$NON-NLS-1$
                    return false;
                } catch( NoSuchElementException e ) {
                    GeoVideoPlugin.log(ID+".dynamicZoom", e); //$NON-NLS-1$
                    return false;
                } catch( FactoryException e ) {
                    GeoVideoPlugin.log(ID+".dynamicZoom", e); //$NON-NLS-1$
                    return false;
                }
            }
            
            final NavigationCommandFactory factory = NavigationCommandFactory.getInstance();
            NavCommand command=factory.createSetViewportBBoxCommand(newEnv);
            
            GeoVideoPlugin.log("Zooming to : " + newEnv); //$NON-NLS-1$
            GeoVideoPlugin.log("Issuing bbox command"); //$NON-NLS-1$
            // The command runs asynchronously, so true is returned before the viewport has
            // changed.
            map.sendCommandASync(command);
            
            return true;
        }
        
        return false;
    }
    
    private static String ID = "net.jalvivia.ows3.gvs.ui.GVSMapGraphic";
    /**
     * Recentres the map on the current location of the default stream when it
     * moves outside the tolerance area of the view.
     * @param map to update if due (target)
     * @param man responsible to track
     * @return true if it is centering on default id.
     */
    private boolean centerOnDefault(IMap map, GVSChangeManager man){
        
        if(man==null || map==null){
            return false;
        }
        
        LocationBuffer buf = man.getLocation(GeoVideoPlugin.defaultId);
        if(buf == null){
            return false;
        }

        // Dynamic zoom needs more than one buffered entry. When it issues a command, recentering
        // is skipped.
        if(buf.size()>1){
            // need to dynamic zoom
            if(GeoVideoView.getDynamicZoom()){
                if(dynamicZoom(map,man)){
                    return true;
                }
            }
        }
        
        List<Point> points = buf.getCurrent();
        
        if(points==null || points.isEmpty()){
            return false;
        }
        
        final Point cam = points.get(0);
        final Envelope nrenv = map.getViewportModel().getBounds();
        CoordinateReferenceSystem mapCrs = map.getViewportModel().getCRS();
        JTS.ReferencedEnvelope env = null;
        if(nrenv instanceof JTS.ReferencedEnvelope){
            env = (JTS.ReferencedEnvelope) nrenv;
        }else{
            env = new JTS.ReferencedEnvelope(nrenv, mapCrs);
        }

        // The viewport is brought into gvs_crs so that it can be compared with the camera
        // coordinates.
        if(!mapCrs.equals(GeoVideoPlugin.gvs_crs)){
            try {
                env = JTS.transform(env, GeoVideoPlugin.gvs_crs, true);
            } catch( TransformException e ) {
                GeoVideoPlugin.log(ID+".centerOnDefault", e); //$NON-NLS-1$
                return false;
            } catch( OperationNotFoundException e ) {
                GeoVideoPlugin.log(ID+".centerOnDefault", e); //$NON-NLS-1$
                return false;
            } catch( NoSuchElementException e ) {
                GeoVideoPlugin.log(ID+".centerOnDefault", e); //$NON-NLS-1$
                return false;
            } catch( FactoryException e ) {
                GeoVideoPlugin.log(ID+".centerOnDefault", e); //$NON-NLS-1$
                return false;
            }
        }
        
        /*
         * Tolerance from outter edge of envelope (as a ratio)
         * 
         * | |   x   | |
         * |-|-------|-|
         */
        double t = (1-tolerance)/2;
        
        // With tolerance 0.8, t is 0.1, which leaves a 10% margin on each side. A view from 0 to
        // 100 gives an inner box from 10 to 90.
        double dx = env.getMaxX()-env.getMinX();
        double dy = env.getMaxY()-env.getMinY();
        
        double minx = env.getMinX() + (t * dx);
        double maxx = env.getMaxX() - (t * dx);
        double miny = env.getMinY() + (t * dy);
        double maxy = env.getMaxY() - (t * dy);
        
        // The view moves only when the camera leaves the inner box, and the new view keeps dx and
        // dy so the zoom level is unchanged. JTS Envelope orders its min and max itself, so the
        // first bound may be the larger one.
        if( cam.getX()>maxx || cam.getX()<minx || cam.getY()>maxy || cam.getY()<miny){
            //update
            
            /*
             * maxx = x + width /2
             * minx = x - width /2
             * 
             * maxy = y + height /2
             * miny = y - height /2
             */
            
            JTS.ReferencedEnvelope newEnv = new JTS.ReferencedEnvelope(new Envelope(cam.getX()+dx/2, cam.getX()-dx/2, cam.getY()+dy/2, cam.getY()-dy/2), GeoVideoPlugin.gvs_crs);
            
            if(!mapCrs.equals(GeoVideoPlugin.gvs_crs)){
                try {
                    newEnv = JTS.transform(newEnv, mapCrs, true);
                } catch( TransformException e ) {
                    GeoVideoPlugin.log(ID+".centerOnDefault", e); //$NON-NLS-1$
                    return false;
                } catch( OperationNotFoundException e ) {
                    GeoVideoPlugin.log(ID+".centerOnDefault", e); //$NON-NLS-1$
                    return false;
                } catch( NoSuchElementException e ) {
                    GeoVideoPlugin.log(ID+".centerOnDefault", e); //$NON-NLS-1$
                    return false;
                } catch( FactoryException e ) {
                    GeoVideoPlugin.log(ID+".centerOnDefault", e); //$NON-NLS-1$
                    return false;
                }
            }
            
            final NavigationCommandFactory factory = NavigationCommandFactory.getInstance();
            NavCommand command=factory.createSetViewportBBoxCommand(newEnv);
            
            GeoVideoPlugin.log("Recentering to : " + newEnv); //$NON-NLS-1$
            GeoVideoPlugin.log("Issuing bbox command"); //$NON-NLS-1$
            map.sendCommandASync(command);
            
            return true;
        }
        
        
        return false;
    }
    
    private double getX(int index, List<Point> coords ) {
        return coords.get(index).getX();
    }

    private double getY(int index, List<Point> coords ) {
        return coords.get(index).getY(); 
    }

    private Shape getLine(int index1, int index2, List<Point> coords,AffineTransform transform){
        
        double x1 = getX(index1,coords);
        double y1 = getY(index1,coords);
        
        double x2 = getX(index2,coords);
        double y2 = getY(index2,coords);
        
        Shape shape = new Line2D.Float((float)x1,(float)y1,(float)x2,(float)y2);
        
        return transform.createTransformedShape(shape);
    }
    
    
    /**
     * Gets the circle shape for a point on the map.
     * @param c coordinates for which radius of circle (face of) is based
     * @param scale of circle (times actual scaling)
     * @return the circle shape for the point
     */
    private Shape getCircle(List<Point> c,double scale,AffineTransform transform){

        /*
         * Add 5 pixels to all views
         */
        double maxRadius = (5/transform.getScaleX());
        
        // The Ellipse2D origin is the upper-left corner of its frame, so the point lies on that
        // corner. The frame's width and height are maxRadius*scale, and maxRadius is 5 pixels
        // turned into world units. For example, a scaleX of 0.5 pixels per unit gives 10 units.
        return transform.createTransformedShape(new Ellipse2D.Double(c.get(0).getX(),c.get(0).getY(),maxRadius*scale,maxRadius*scale));
    }
    
    /**
     * Gets the arch of circle based on the face, point at which camera is based and a view
     * @param c coordinates for angle to be determined, include final angle of view
     * @param scale scale of circle
     * @param transform world to screen transform.
     * @return the arc shape for the transformed coordinate points
     */
    private Shape getArc(List<Point> c, double scale,AffineTransform transform){

        double angle1 = getAngle(0, 1, c);
        double angle2 = getAngle(0, 2, c);
        
        // atan2 gives both 180 and -180 for due west, so when one edge is exactly 180 and the
        // other negative, it becomes -180 to keep the extent short. For example, 180 and -170
        // would give an extent of -350, but after the switch it gives 10.
        if(angle1 == 180 && angle2 <0){
            angle1 = -180;
        } else if (angle2 == 180 && angle1 < 0){
            angle2 = -180;
        }
        
        double length = getLength(c)*scale;

        return transform.createTransformedShape(new Arc2D.Double(getRect(length,c), angle1, angle2-angle1, Arc2D.PIE));
    }
    
    /**
     * Gets the angle in degrees based on the two coordinates
     * @param index1 coordinate
     * @param index2 coordinate
     * @param coords of points
     * @return angle with east
     */
    private double getAngle(int index1, int index2, List<Point> coords ) {

        double dx = coords.get(index2).getX() - coords.get(index1).getX();
        // Arc2D measures angles with positive values turning toward smaller Y, so dy is taken as
        // first minus second to give an angle Arc2D can use directly; 0 is east.
        double dy = coords.get(index1).getY() - coords.get(index2).getY();
        
        //angle from east in radians
        double angle = Math.atan2(dy, dx);
        
        angle = Math.toDegrees(angle);

        return angle;
    }
    
    /**
     * Gets the rectange of the circle required to achieve the view
     * @param length desired
     * @return rectangle which can represent the arch for the view
     */
    private Rectangle2D getRect(double length,List<Point> coords){

        // The square is centred on the camera with a side of 2*length, as Arc2D needs for a circle
        // of that radius.
        return new Rectangle2D.Double(coords.get(0).getX()-length,coords.get(0).getY()-length,length*2,length*2);
    }

    /**
     * Gets length from the camera position to the second coordinate which is intended to be
     * the distance to the furthest possible view point (before being blocked by object).
     * @param coords coordinates of camera plus extras
     * @return distance from camera to furthest view (at the moment)
     */
    private double getLength(List<Point> coords){
        
        // Only point 1 sets the view distance.
        double dx = Math.abs(coords.get(0).getX() - coords.get(1).getX());
        double dy = Math.abs(coords.get(0).getY() - coords.get(1).getY());
        
        return Math.sqrt(dx*dx+dy*dy);
    }


    public AffineTransform worldToScreenTransform( Envelope mapExtent, Dimension screenSize ) {
        // The approach follows the line
        // G = A * B
        // whose matrix multiples are laid out in a table like so:
        //
        // G |<-- C1 -->|
        // A |<-- C2 --> * |<- C3 ->|
        // B |<--   C4   -->|
        // C1 is the number of columns of B (and G)
        // R1 == R2, C2 == R3, R4 == C3
        //
        // So, we have scale transformation matrix A
        //
        // [xscale, 0, 0]
        // [0, yscale, 0]
        // [0, 0, 1]
        //
        // translation matrix B
        // [1, 0, tx]
        // [0, 1, ty]
        // [0, 0, 1]
        //
        // and multiply them together
        // A * B
        // for a final result defined by
        // [ Xs1, 0, Xs1*tx ]
        // [ 0, Ys2, Ys2*ty ]
        // [ 0, 0, 1 ]

        double scaleX = screenSize.getWidth() / mapExtent.getWidth();
        double scaleY = screenSize.getHeight() / mapExtent.getHeight();

        double tx = (-mapExtent.getMinX()) * scaleX;
        double ty = (mapExtent.getMinY()) * scaleY + screenSize.getHeight();

        // Y is flipped by the negative scaleY, and ty puts world minY at the bottom pixel row. For
        // example, extent 0..100 by 0..50 on a 200x100 screen gives scaleX 2, scaleY 2, tx 0 and
        // ty 100, so (50,25) maps to (100,50) and (0,50) maps to (0,0).
        return new AffineTransform(scaleX, 0, 0, -scaleY, tx, ty);
    }
    
}
