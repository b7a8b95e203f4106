package net.jalvivia.ows3.gvs.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Point;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.jalvivia.ows3.gvs.GVSChangeManager;
import net.jalvivia.ows3.gvs.GeoVideoPlugin;
import net.jalvivia.ows3.gvs.GvsServiceFixture;
import net.jalvivia.ows3.gvs.ui.ControlView;
import net.jalvivia.ows3.gvs.ui.GVSMapGraphic;
import net.jalvivia.ows3.gvs.ui.GVSPreferences;
import net.jalvivia.ows3.gvs.ui.Ui;
import net.jalvivia.udig.project.IMap;
import net.jalvivia.udig.project.internal.impl.MapImpl;
import net.jalvivia.udig.project.ui.PlatformGIS;

import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.junit.Before;
import org.junit.Test;

/**
 * The area stream: locations read from TestStreamServer (run by the GVS stand-in) reach the map,
 * and the stream follows the area it is asked for.
 */
public class StreamTest {

	private final IMap map = PlatformGIS.getActiveMap();

	private GVSChangeManager manager() {
		if (map.getBlackboard().get(GVSChangeManager.key) == null) {
			new GVSMapGraphic();
		}
		return (GVSChangeManager) map.getBlackboard().get(GVSChangeManager.key);
	}

	/**
	 * Stops the search page's own area stream, which reads the same ids; a change of WORLD_AREA
	 * may have restarted it.
	 */
	@Before
	public void stopSearchPageStream() {
		Ui.sync(new Callable<Object>() {
			public Object call() {
				Object page = Ui.field(Ui.page().findView(ControlView.ID), "searchPage");
				Ui.<StreamManager>field(page, "manager").stopStreamThread(map);
				return null;
			}
		});
	}

	/** Waits for the stream's query for the given area, among others. */
	private static void awaitQuery(LinkedBlockingQueue<String> queries, Envelope env) throws InterruptedException {
		String query;
		do {
			query = queries.poll(10, TimeUnit.SECONDS);
		} while (query != null && !query.equals(env.toString()));
		assertEquals(env.toString(), query);
	}

	@Test
	public void receiverPutsStreamedLocationsOnTheMapUntilClosed() throws Exception {
		GvsServiceFixture.connect();
		final GVSChangeManager man = manager();
		StreamReceiver receiver = new StreamReceiver(map.getBlackboard(), "http://127.0.0.1:" + TestStreamServer.PORT + "/");
		assertTrue(receiver.init());
		new Thread(receiver).start();
		Ui.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return man.getIds().contains("0") && man.getIds().contains("8");
			}
		});
		Point point = man.getLocation("8").getCurrent().get(0);
		assertEquals(4, man.getLocation("8").getCurrent().size());
		assertEquals(-122.78, point.getX(), 0.01);
		assertEquals(49.09, point.getY(), 0.01);

		receiver.getControl().closeStream();
		Ui.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return !man.getIds().contains("0") && !man.getIds().contains("8");
			}
		});
	}

	@Test
	public void worldAreaChangesAndPanningRetaskTheStream() throws Exception {
		GvsServiceFixture.connect();
		manager();
		final LinkedBlockingQueue<String> queries = new LinkedBlockingQueue<String>();
		ILogListener listener = new ILogListener() {
			public void logging(IStatus status, String plugin) {
				if (status.getMessage().startsWith("Retrieving URL for ")) {
					queries.add(status.getMessage().substring(19));
				}
			}
		};
		StreamManager streams = new StreamManager();
		Envelope bounds = map.getViewportModel().getBounds();
		GeoVideoPlugin.getDefault().getPreferenceStore().setValue(GVSPreferences.WORLD_AREA, false);
		try {
			streams.startStreamThread();
			Platform.addLogListener(listener);
			GeoVideoPlugin.getDefault().getPreferenceStore().setValue(GVSPreferences.WORLD_AREA, true);
			awaitQuery(queries, new Envelope(-180, 180, -90, 90));
			GeoVideoPlugin.getDefault().getPreferenceStore().setValue(GVSPreferences.WORLD_AREA, false);
			awaitQuery(queries, bounds);

			final Envelope moved = new Envelope(bounds.getMinX() + 0.01, bounds.getMaxX() + 0.01, bounds.getMinY(), bounds.getMaxY());
			((MapImpl) map).getViewportModel().setBounds(moved);
			awaitQuery(queries, map.getViewportModel().getBounds());
		} finally {
			Platform.removeLogListener(listener);
			GeoVideoPlugin.getDefault().getPreferenceStore().setToDefault(GVSPreferences.WORLD_AREA);
			((MapImpl) map).getViewportModel().setBounds(bounds);
			streams.stopStreamThread(null);
		}
	}
}
