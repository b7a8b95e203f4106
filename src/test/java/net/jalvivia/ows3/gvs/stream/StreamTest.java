package net.jalvivia.ows3.gvs.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.Point;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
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

	/**
	 * Takes one client on a port of this machine, puts its request line in the queue and sends
	 * it the answer; then drops it at once (reset) or after five seconds.
	 */
	private static String serve(final String answer, final boolean reset, final LinkedBlockingQueue<String> requests)
			throws IOException {
		final ServerSocket server = new ServerSocket(0);
		new Thread("stream test server") {
			public void run() {
				try (ServerSocket s = server; Socket client = s.accept()) {
					requests.add(new BufferedReader(new InputStreamReader(client.getInputStream())).readLine());
					client.getOutputStream().write(answer.getBytes());
					if (reset) {
						client.setSoLinger(true, 0);
					} else {
						Thread.sleep(5000);
					}
				} catch (Exception e) {
					// the test fails on what it did not get
				}
			}
		}.start();
		return "http://127.0.0.1:" + server.getLocalPort();
	}

	@Test
	public void receiverReadsEveryRecordOfAReadAndEndsOnAnError() throws Exception {
		final GVSChangeManager man = manager();
		assertFalse(new StreamReceiver(map.getBlackboard(), "no address").init());

		// a record that does not parse, then two in the same read
		TestStreamServer records = new TestStreamServer();
		String answer = records.spaceString("#####$ 10:*,x" + '\u0000') + records.get4CoordString(0, 11, 0, 0)
				+ records.get4CoordString(0, 12, 0, 0);
		LinkedBlockingQueue<String> requests = new LinkedBlockingQueue<String>();
		StreamReceiver receiver = new StreamReceiver(map.getBlackboard(), serve(answer, false, requests) + "/a");
		assertTrue(receiver.init());
		new Thread(receiver).start();
		assertEquals("GET /a HTTP/1.1", requests.poll(10, TimeUnit.SECONDS));
		Ui.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return man.getIds().contains("11") && man.getIds().contains("12");
			}
		});

		// a retask asks the new address for its stream
		assertTrue(receiver.getControl().retaskStream(serve("", false, requests) + "/b"));
		assertEquals("GET /b HTTP/1.1", requests.poll(10, TimeUnit.SECONDS));
		receiver.getControl().closeStream();

		// a connection reset ends the stream and tells the listeners of the error
		final LinkedBlockingQueue<Integer> causes = new LinkedBlockingQueue<Integer>();
		receiver = new StreamReceiver(map.getBlackboard(), serve("", true, requests) + "/");
		receiver.addListener(new StreamListener() {
			public void streamClosed(StreamEvent event) {
				causes.add(event.getCause());
			}
		});
		assertTrue(receiver.init());
		new Thread(receiver).start();
		assertEquals(Integer.valueOf(StreamEvent.ERROR), causes.poll(10, TimeUnit.SECONDS));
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
			streams.stopStreamThread(map);
		}
	}
}
