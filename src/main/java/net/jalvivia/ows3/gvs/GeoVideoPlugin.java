/*
 * Manages the plugin lifecycle and a few shared resources. The singleton is set in the constructor
 * and cleared in stop. A Timer is created on first use and cancelled by stop. A logging helper and
 * a coordinate reference system, parsed once from a WKT string when the class loads, are also
 * shared. When the LOAD_GRAPHIC preference is on, addMapGraphic schedules one reused Job. It
 * acquires map graphic services and adds them to the local catalog. If the active map has no layer
 * whose resource identifier contains "Camera Location", it creates that layer and sends a command
 * to add it.
 */
package net.jalvivia.ows3.gvs;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import net.jalvivia.ows3.gvs.ui.GVSPreferences;
import net.jalvivia.udig.catalog.CatalogPlugin;
import net.jalvivia.udig.catalog.ICatalog;
import net.jalvivia.udig.catalog.IGeoResource;
import net.jalvivia.udig.catalog.IResolve;
import net.jalvivia.udig.catalog.IService;
import net.jalvivia.udig.catalog.IServiceFactory;
import net.jalvivia.udig.mapgraphic.internal.MapGraphicService;
import net.jalvivia.udig.project.ILayer;
import net.jalvivia.udig.project.command.BasicCommandFactory;
import net.jalvivia.udig.project.command.MapCommand;
import net.jalvivia.udig.project.internal.impl.MapImpl;
import net.jalvivia.udig.project.ui.PlatformGIS;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.geotools.referencing.FactoryFinder;
import org.opengis.referencing.crs.CoordinateReferenceSystem;
import org.osgi.framework.BundleContext;

/**
 * This is the plugin class that should handles the plugin lifecycle and setup.
 *
 */
public class GeoVideoPlugin extends AbstractUIPlugin {

	/**
	 * GVSChangeManager keeps its main video location under this id. That id gets a Long location
	 * buffer instead of a Short one, and it is the only id whose points refreshEnvelope reads.
	 */
	public static String defaultId = "defaultVideo";

	/**
	 * Stays null if parsing gvs_wkt in the static block throws; the failure is only logged.
	 */
	public static CoordinateReferenceSystem gvs_crs = null;
	public static int gvs_srid = 4629;

	/**
	 * Readable WKT for a WGS 84 geographic system whose first axis is longitude (east) and second
	 * is latitude (north).
	 */
	public static String gvs_wkt = 
	"GEOGCS[\"WGS 84\",DATUM[\"WGS_1984\",SPHEROID[\"WGS 84\", " +
	"6378137.0, 298.257223563, AUTHORITY[\"EPSG\",\"7030\"]]," +
	"AUTHORITY[\"EPSG\",\"6326\"]],PRIMEM[\"Greenwich\", 0.0," +
	" AUTHORITY[\"EPSG\",\"8901\"]],UNIT[\"degree\", 0.017453292519943295]," +
	"AXIS[\"Lon\", EAST],AXIS[\"Lat\", NORTH],AUTHORITY[\"EPSG\",\"4326\"]]";

	public static String ICONS_PATH = "icons/"; //$NON-NLS-1$
	public static String ID = "net.jalvivia.ows3.gvs"; //$NON-NLS-1$

	static {
		try{
			gvs_crs = FactoryFinder.getCRSFactory(null).createFromWKT(gvs_wkt);
		}catch (Exception ex){
			// This runs at class load, when the shared instance may not exist yet, so log can then
			// write only to standard output.
			GeoVideoPlugin.log(ID+"_init", ex);
		}
	}

	// The shared instance
	private static GeoVideoPlugin plugin;


	/**
	 * Returns the shared instance
	 */
	public static GeoVideoPlugin getDefault() {
		// Null until the constructor runs, and null again after stop.
		return plugin;
	}

	/**
	 * Returns an image descriptor for the image file at the given plug-in
	 * relative path
	 * 
	 * @param path the path
	 * @return the image descriptor
	 */
	public static ImageDescriptor getImageDescriptor( String path ) {
		// The literal passed here is the same string as ID.
		return AbstractUIPlugin.imageDescriptorFromPlugin("net.jalvivia.ows3.gvs", path);
	}

	private static Timer timer;
	public static Timer getTimer(){
		// The timer is built on the first call and then shared by every caller, such as the
		// refresh task of GVSChangeManager. stop cancels it and clears the field, so a later call
		// builds a new Timer.
		if (timer == null){
			timer = new Timer(Policy.bind("GeoVideoPlugin.timer")); //$NON-NLS-1$
		}
		return timer;
	}
	
	public static void log( String message ) {
		// Passes no throwable, so only the message is logged and printed.
		log(message, null);

	}
	/**
	 * A null message is logged as an empty string. Entries get ERROR severity and go to the plugin
	 * log, once the plugin exists, and to standard output, followed by any stack trace.
	 */
	public static void log( String message, Throwable t ) {
		if (message == null) {
			message = "";
		}
		int status = Status.OK;
		if (!(t instanceof Exception) && message == null) {
			status = IStatus.WARNING;
		} else {
			status = Status.ERROR;
		}
		if (getDefault() != null)
			getDefault().getLog().log(new Status(status, ID, 0, message, t));
		System.out.println(message);
		System.out.flush();
		if (t != null)
			t.printStackTrace(System.out);

	}

	/**
	 * The constructor
	 */
	public GeoVideoPlugin() {
		// From here until stop clears it, getDefault returns this instance, and log also writes to
		// the plugin log.
		plugin = this;
	}

	/**
	 * Starts importing the web service
	 */
	public void addMapGraphic() {
	    // checkPreference to see if we wish to load the map graphic.
	    if (GeoVideoPlugin.getDefault().getPreferenceStore().getBoolean(GVSPreferences.LOAD_GRAPHIC)){
	        // The job comes from getImportJob, so repeated calls schedule the same Job instance
	        // rather than creating another import.
	        getImportJob().schedule();
	    }
	}

	/**
	 * Null until start runs; then it holds the bundle entry for ICONS_PATH.
	 */
	private URL iconURL;

	public URL getIconUrl() {
		return iconURL;
	}
	
	
	private CatalogImport importJob;
	private CatalogImport getImportJob(){
		if (importJob == null){
			// Built on first use and kept for the life of the plugin object.
			importJob = new CatalogImport();
		}
		return importJob;
	}

	public void start( BundleContext context ) throws Exception {
		super.start(context);

		Policy.localize("net.jalvivia.ows3.gvs.message");
		// Bundle.getEntry returns null when the bundle has no such entry, in which case getIconUrl
		// stays null.
		iconURL = context.getBundle().getEntry(ICONS_PATH);
	}


	/**
	 * The Import Job is a worker thread used for importing the web map graphic.
	 * 
	 */
	class CatalogImport extends Job {

	    CatalogImport() {
	        
	        super(Policy.bind("CatalogImportWizard.importJobName")); //$NON-NLS-1$
	    }
	    
	    protected IStatus run( IProgressMonitor monitor ) {
	        if (monitor != null) {
                monitor.beginTask("Finding Decorators", 1);
            }
	        IServiceFactory factory = CatalogPlugin.getDefault().getServiceFactory();

            // Every acquired service is copied into resources, which the loop below handles as
            // generic IResolve items.
            List<IService> services = factory.aquire(MapGraphicService.SERVICE_URL);

            List<IResolve> resources = new ArrayList<IResolve>();
            for( IService service : services ) {
                resources.add(service);
            }

            if (monitor != null) {
                monitor.done();
                monitor.beginTask("Resolving Decorators", resources.size() * 6); //$NON-NLS-1$
            }

            ICatalog catalog = CatalogPlugin.getDefault().getLocalCatalog();

            IService uDigService = null;
	        
            MapImpl map = (MapImpl) PlatformGIS.getActiveMap();

            // With no active map the job ends here, before any service reaches the catalog.
            if( map == null ) {
                return Status.CANCEL_STATUS;
            }
            
            //check to see if a camera location layer exists on the map
            List list = map.getMapLayers();
            // If any existing layer's resource identifier contains "Camera Location", map is set
            // to null. Services are still added to the catalog below, but no member lookup runs
            // and no layer is created.
            for( Object obj : list ) {

                if (!(obj instanceof ILayer))
                    continue;

                ILayer layer = (ILayer) obj;
                IGeoResource res = layer.getGeoResource();
                if (res.getIdentifier().toString().indexOf("Camera Location") != -1) { //$NON-NLS-1$
                    //layer exists
                    // skip add layer process
                    map = null;
                    // end import
                    break;
                }
            }
            
	        ILayer layer = null;
            
            if (resources != null && !resources.isEmpty()) {
                try {
                    
                    for( int i = 0; i < resources.size(); i++ ) {
                        IResolve resolvee = resources.get(i);
                        IService service = null;
                        try {
                            // A service is used directly and a geo resource is resolved to its
                            // service; any other item leaves service null.
                            if (resolvee instanceof IService) {
                                service = (IService) resolvee;
                            } else if (resolvee instanceof IGeoResource) {
                                service = resolvee.resolve(IService.class, monitor);
                               
                            }
                            
                            // Each service found goes into the local catalog, whether or not a
                            // layer still has to be added.
                            if (service != null) {
                                catalog.add(service);
                                if (uDigService == null) {
                                    uDigService = service;
                                }
                            }
                            
                            // Only look up the service's resources when the layer
                            // still needs to be added to the map
                            if (map != null) {
                                
                                // Two units of the outer monitor are given to listing the
                                // service's members.
                                SubProgressMonitor mon = new SubProgressMonitor(monitor, 2);
                            
                                List<? extends IGeoResource> grList = service.members(mon);
                                mon.done();
                                
                                // The first member whose identifier contains "Camera Location"
                                // becomes the layer. The outer loop does not stop there, so a
                                // match in a later service replaces it.
                                for( int j = 0; j < grList.size(); j++ ) {
                                    IGeoResource res = grList.get(j);
                                    if (res.getIdentifier() != null) { 
                                        if (res.getIdentifier().toString().indexOf("Camera Location") != -1) { //$NON-NLS-1$
                                            layer = map.getLayerFactory().createLayer(res);
                                            break;
                                        }
                                    }
                                }
                                
                            }
                            
                        } catch (IOException e) {
                            // An IOException from one service is logged, and the loop continues
                            // with the next one.
                            String msg=Policy.bind("ControlView.serviceErrorMessage"); //$NON-NLS-1$
                            GeoVideoPlugin.log(msg, e);
                        }
                        if (monitor != null) {
                            monitor.worked(1);
                        }
                    }
                    
                    
                    // If layer is not null, then we need to add it to the map layers
                    if (layer != null) {
                        // layer can only be non-null when map was non-null, so the add-layer
                        // command always goes to the active map read above.
                        BasicCommandFactory fact = BasicCommandFactory.getInstance();
                        MapCommand command = fact.createAddLayer(layer);
                        map.sendCommandASync(command);
                    }
                    
                    if (monitor!=null){
                        monitor.done();
                        monitor.beginTask("Updating GUI", 1);
                    }

                } catch (Exception e) {
                    // Any other exception in the loop or while sending the command is logged, and
                    // the job still returns OK_STATUS below.
                    String msg=Policy.bind("DataImportWizard.resourceErrorMessage"); //$NON-NLS-1$
                    GeoVideoPlugin.log(msg, e);
                }
                
                if ( monitor != null ) {
                    monitor.done();
                }
                return Status.OK_STATUS;
            }
            // Reached only when no services were acquired.
            return Status.CANCEL_STATUS;
        }
	}
	
	public void stop( BundleContext context ) throws Exception {
		super.stop(context);
		// After this, getDefault returns null and log writes only to standard output.
		plugin = null;
		if (timer != null){
			// Cancelling the timer ends every task scheduled on it, including the change manager's
			// refresh task. Clearing the field lets a later getTimer create a fresh one.
			timer.cancel();
			timer = null;
		}
	}

}
