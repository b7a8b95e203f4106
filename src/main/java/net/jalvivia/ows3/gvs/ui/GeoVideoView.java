/*
 * Hosts a Windows Media Player OLE control in a view and turns its caption events into map
 * locations. Caption lines starting with "$GVDTL" are parsed into JTS points and stored, under the
 * plugin's default id, in the GVSChangeManager on the active map editor's blackboard. A Stopped
 * play state or disposing the view removes that location. Two static flags are shared by all
 * instances and read through getters: dynamic zoom, toggled from the toolbar and restored from the
 * memento, and tracking, recomputed from the workbench on each location change.
 */
package net.jalvivia.ows3.gvs.ui;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.Point;
import com.vividsolutions.jts.geom.PrecisionModel;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import net.jalvivia.ows3.gvs.GVSChangeManager;
import net.jalvivia.ows3.gvs.GeoVideoPlugin;
import net.jalvivia.ows3.gvs.Policy;
import net.jalvivia.ows3.gvs.WMPPlayState;
import net.jalvivia.udig.project.IBlackboard;
import net.jalvivia.udig.project.IMap;
import net.jalvivia.udig.project.ui.internal.MapEditor;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.ole.win32.OLE;
import org.eclipse.swt.ole.win32.OleAutomation;
import org.eclipse.swt.ole.win32.OleControlSite;
import org.eclipse.swt.ole.win32.OleEvent;
import org.eclipse.swt.ole.win32.OleFrame;
import org.eclipse.swt.ole.win32.OleListener;
import org.eclipse.swt.ole.win32.Variant;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

/***
 * A view embedding a Windows Media Player control for showing GVS1 feeds.
 */
public class GeoVideoView extends ViewPart {

	/**
	 * Shared by every instance; flipped by the toolbar action and restored in init.
	 */
	static boolean dynamicZoom = false;
    public static boolean getDynamicZoom() {
		return dynamicZoom;
	}

	private static final String DYNAZOOM = "elcl16/dynazoom.gif";
	private static final String DYNAZOOMDISABLED = "dlcl16/dynazoom.gif";

    /**
     * Set by the private setTracking() on each location update: true only if a GeoVideoView was
     * then the active workbench part. Forced to false when playback stops.
     */
    private static boolean track = false;
    
    public static boolean getTracking(){
    	return track;    	
    }
    
    /**
     * Lets package code overwrite the flag directly, bypassing the workbench check in the private
     * setTracking().
     */
    static void setTracking(boolean newTrack) {
        track = newTrack;
    }
    

    /**
     * This view's ID.
     */
    public static final String VIEW_ID = "net.jalvivia.ows3.gvs.geoVideoView";

    private OleFrame frame;

    private OleAutomation player;

    public void createPartControl(Composite parent) {		
        int defaultOffset = 0;

        FormLayout layout = new FormLayout();
        parent.setLayout(layout);

        // create OCX
        frame = new OleFrame(parent, SWT.NONE);
        // Attaching all four sides at 0% and 100% with zero offset makes the OLE frame fill the
        // parent.
        FormData frdata = new FormData();
        frdata.top = new FormAttachment(0, defaultOffset);
        frdata.right = new FormAttachment(100, defaultOffset);
        frdata.bottom = new FormAttachment(100, defaultOffset);
        frdata.left = new FormAttachment(0, defaultOffset);
        frame.setLayoutData(frdata);

        // The control site is created and shown before the automation object wraps it; player is
        // then used by every property setter and by setUrl.
        OleControlSite controlSite = new OleControlSite(frame, SWT.NONE,
                "WMPlayer.OCX");
        controlSite.doVerb(OLE.OLEIVERB_SHOW);
        player = new OleAutomation(controlSite);

        parent.setFocus();
        frame.setSize(240, 245);

        // Needs player to be set, since both property setters look up their ids through it.
        initializePlayer();

        // Events numbered 5101 and 5301 from the control site are routed to the play-state and
        // caption handlers respectively.
        controlSite.addEventListener(5101, new OleListener() {
            public void handleEvent(OleEvent event) {
                handlePlayStateEvent(event);
            }
        });
        
        controlSite.addEventListener(5301, new OleListener() {
            public void handleEvent(OleEvent event) {
                handleCaptionEvent(event);
            }
        });
        
        frame.layout();
        
        // Toolbar toggle for dynamic zoom.        
        IToolBarManager man = getViewSite().getActionBars().getToolBarManager();		
		// run flips the shared static flag; the check box starts from the same flag through
		// setChecked below.
		Action toggle = new Action("Dynamic Zoom", Action.AS_CHECK_BOX){
			
			public void run() {
				dynamicZoom = !GeoVideoView.getDynamicZoom();
				GeoVideoPlugin.log("Dynamic: " + dynamicZoom);
			}};		
		// A malformed icon URL is only logged; the action is still added, just without images.
		try {
			ImageDescriptor descriptor = ImageDescriptor.createFromURL(new URL(GeoVideoPlugin.getDefault().getIconUrl(), DYNAZOOM));
			toggle.setImageDescriptor(descriptor);
            ImageDescriptor disdescriptor = ImageDescriptor.createFromURL(new URL(GeoVideoPlugin.getDefault().getIconUrl(), DYNAZOOMDISABLED));
            toggle.setDisabledImageDescriptor(disdescriptor);
		} catch (MalformedURLException e) {
			GeoVideoPlugin.log("net.jalvivia.ows3.gvs.geoVideoView.createPartControl", e);
		}		
		toggle.setDescription(Policy.bind("GeoVideoView.dynamic"));
		toggle.setToolTipText(Policy.bind("GeoVideoView.dynamic"));
		
		// Shows the value init may have restored from the memento.
		toggle.setChecked(getDynamicZoom());
		
		man.add(toggle);
	}

    @Override
    public void dispose() {
        // After super.dispose the player automation is released, then the feed's location is
        // removed from whichever map editor is active at that moment.
        super.dispose();
        if (player != null) {
            player.dispose();
        }

        IBlackboard board = getBlackboard();

        if (board != null && board.get(GVSChangeManager.key) != null) {
            GVSChangeManager man = (GVSChangeManager) board
                    .get(GVSChangeManager.key);

            if (man != null) {
                man.removeLocation(GeoVideoPlugin.defaultId);
                // The manager is put back under its key after the change, as the event handlers
                // also do.
                board.put(GVSChangeManager.key, man);
            }
        }
    }

    /**
     * Returns null when the active editor of this view's page is not a MapEditor or has no map.
     * Callers then skip every location update.
     */
    private IBlackboard getBlackboard() {
        IMap map = null;
        IEditorPart part = getSite().getPage().getActiveEditor();
        if (part instanceof MapEditor)
            map = ((MapEditor) part).getMap();
        
        if (map != null) {
            return map.getBlackboard();
        }
        return null;
    }

    // Parses "$GVDTL" caption lines carrying the feed's location points.
    void handleCaptionEvent(OleEvent event) {
        // Only caption events with at least two arguments and "TEXT" as the first are parsed;
        // anything else is ignored.
        if (event.arguments.length < 2
                || !event.arguments[0].getString().equals("TEXT"))
            return;

        String value = event.arguments[1].getString();
        // The prefix ends at the first space. The rest keeps its leading space, which the trim on
        // each token removes.
        int index = value.indexOf(' ');
        if( index==-1 ) {
            return; // could not parse string as expected
        }
        String pre = value.substring(0, index);
        value = value.substring(index);
        if (!pre.equals("$GVDTL"))
            return;

        // Example: " 7,abc,2,10.5,20.0,11.0,21.0" passes the checks on 7 and abc, reads a count of
        // 2, then yields points (x 20.0, y 10.5) and (x 21.0, y 11.0). Tokens past the counted
        // pairs are ignored.
        StringTokenizer tok = new StringTokenizer(value, ",");

        int pointCount;
        try {
            // The first field must parse as an integer but its value is dropped; the second field
            // is skipped unchecked.
            Integer.parseInt(tok.nextToken().trim());
            tok.nextToken().trim();

            pointCount = Integer.parseInt(tok.nextToken().trim());
        } catch (NoSuchElementException e) {
            return; // could not parse string as expected
        } catch (NumberFormatException e) {
            return;
        }
        // A missing or non-numeric coordinate anywhere drops the whole line, and the stored
        // location stays unchanged.
        List<Point> points = parsePoints(pointCount, tok);
        if (points == null) {
            return;
        }

        IBlackboard board = getBlackboard();

        if (board != null) {
            GVSChangeManager man = (GVSChangeManager) board
                    .get(GVSChangeManager.key);

            if (man != null) {
                // The location change and the tracking update both happen while holding the
                // manager's monitor.
                synchronized (man) {
                    man.setLocation(GeoVideoPlugin.defaultId, points);
                    setTracking();
                }
                board.put(GVSChangeManager.key, man);
            }
        }
    }

    void handlePlayStateEvent(OleEvent event) {
        // Only the first event argument is read as the new state; every state other than Stopped
        // is ignored.
        WMPPlayState newState = WMPPlayState.createFromValue(event.arguments[0]
                .getInt());
        
        if( newState==WMPPlayState.Stopped ) {
        	// remove the feed's location from the map

            IBlackboard board = getBlackboard();

            if (board != null) {
                GVSChangeManager man = (GVSChangeManager) board
                        .get(GVSChangeManager.key);

                if (man != null) {
                    synchronized (man) {
                        man.removeLocation(GeoVideoPlugin.defaultId);
                        // setTracking is still called, but the assignment right after it leaves
                        // track false whatever it computed.
                        setTracking();
                        track = false;
                    }
                    board.put(GVSChangeManager.key, man);
                }
            }
        }
    }

    public void initFeed(String url) {
        setUrl(url);
    }

    public void initializePlayer() {
        setProperty("uiMode", "full");
        setProperty("enableContextMenu", false);
    }

    private List<Point> parsePoints(int count, StringTokenizer tok) {

        // Each point gets the plugin's gvs_srid and a floating precision model.
        GeometryFactory factory = new GeometryFactory(new PrecisionModel(
                PrecisionModel.FLOATING), GeoVideoPlugin.gvs_srid);
        List<Point> points = new LinkedList<Point>();

        try {
            // A count of zero or less gives an empty list, which is still stored as the location.
            for (int i = 0; i < count; i++) {
                // Each pair is read with the first number as y and the second as x.
                double y = Double.parseDouble(tok.nextToken().trim());
                double x = Double.parseDouble(tok.nextToken().trim());

                points.add(factory.createPoint(new Coordinate(x, y)));
            }
        } catch (NoSuchElementException e) {
            return null;
        } catch (NumberFormatException e) {
            return null;
        }

        return points;
    }

    public void setFocus() {
    }

    /**
     * This overload drops the result of the set.
     */
    public void setProperty(String property, boolean value) {
        Variant var = new Variant(value);
        try {
            setProperty(property, var);
        } finally {
            // Disposing in finally releases the native Variant even if the set throws.
            var.dispose();
        }
    }

    public boolean setProperty(String property, String value) {
        Variant var = new Variant(value);
        try {
            return setProperty(property, var);
        } finally {
            var.dispose();
        }
    }

    private boolean setProperty(String property, Variant value) {
        // Looks up the dispatch id by name on every call; a null result means nothing is set and
        // false is returned.
        int[] ids = player.getIDsOfNames(new String[] { property });
        if (ids != null)
            return player.setProperty(ids[0], value);
        return false;
    }

    private void setTracking() {
        // A null workbench, window, page or part clears the flag; only an active GeoVideoView part
        // sets it.
        IWorkbench bench = PlatformUI.getWorkbench();

        if (bench == null) {
            track = false;
            return;
        }

        IWorkbenchWindow window = bench.getActiveWorkbenchWindow();

        if (window == null) {
            track = false;
            return;
        }

        IWorkbenchPage page = window.getActivePage();

        if (page == null) {
            track = false;
            return;
        }

        IWorkbenchPart part = page.getActivePart();

        if (part == null) {
            track = false;
            return;
        }

        if (part instanceof GeoVideoView) {
            track = true;
            return;
        }

        track = false;
    }

    private void setUrl(String url) {        
    	// Add map graphic to the map editor.
    	GeoVideoPlugin.getDefault().addMapGraphic();

    	int[] ids = player.getIDsOfNames(new String[] { "URL" });
        if (ids != null) {
            Variant theFile = new Variant(url); // relative/absolute filepath/URL
            player.setProperty(ids[0], theFile);
            theFile.dispose();
        }
    }
    
    private static String dynaZoomKey = "net.jalvivia.ows3.gvs.dynaZoom";
    @Override
    public void init(IViewSite site, IMemento memento) throws PartInitException {
		super.init(site, memento);
		if( memento!= null ) {
			// parseBoolean gives false for null or for any text other than "true" in any case, so
			// a memento without this key turns dynamic zoom off.
			dynamicZoom = Boolean.parseBoolean( memento.getString(dynaZoomKey));
		}
	}

    /**
     * Saves this view's state in the given memento.
     * 
     * @param memento the memento to save into
     */
    @Override
    public void saveState(IMemento memento) {
        super.saveState(memento);
        if (memento != null) {
            // Stored as text under the same key that init reads back.
            memento.putString(dynaZoomKey, Boolean.toString(getDynamicZoom()));
        }
    }
}
