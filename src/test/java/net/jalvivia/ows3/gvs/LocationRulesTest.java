/*
 * Checks location buffers, the change manager and its snapshots, partly through the plugin's
 * preference store. Tests that change a preference set it back in finally to the default StartTest
 * expects, so later tests see the same values. Notification timing is observed through a blocking
 * queue filled by a listener, where a poll with a timeout tells an immediate notice from a
 * deferred one.
 */
package net.jalvivia.ows3.gvs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.Point;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.jalvivia.ows3.gvs.ui.GVSPreferences;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.preference.IPreferenceStore;
import org.junit.Test;

/**
 * The rules the map drawing rests on: buffer capacity, changed points only, when listeners hear
 * of a change, and which location a point is nearest.
 */
public class LocationRulesTest {

	private static final GeometryFactory FACTORY = new GeometryFactory();

	/**
	 * Pairs the values into x, y points: points(2, 2, 4, 6) gives (2, 2) and (4, 6); an odd
	 * trailing value is dropped by the integer division.
	 */
	static List<Point> points(double... xy) {
		Point[] points = new Point[xy.length / 2];
		for (int i = 0; i < points.length; i++) {
			points[i] = FACTORY.createPoint(new Coordinate(xy[2 * i], xy[2 * i + 1]));
		}
		return Arrays.asList(points);
	}

	/**
	 * Counts the point lists the buffer holds.
	 */
	static int count(LocationBuffer buf) {
		int n = 0;
		for (Iterator<List<Point>> it = buf.iterator(); it.hasNext(); it.next()) {
			n++;
		}
		return n;
	}

	@Test
	public void bufferHoldsThePreferenceLengthPlusOneAndFollowsIt() throws Exception {
		LocationBuffer video = new LocationBuffer(LocationBuffer.BufferType.Long);
		LocationBuffer stream = new LocationBuffer(LocationBuffer.BufferType.Short);
		// Capacity is the preference plus one: the defaults 9 and 4 give 10 and 5.
		assertEquals(10, video.size());
		assertEquals(5, stream.size());
		for (int i = 0; i < 7; i++) {
			stream.addPoints(points(i, 0));
		}
		// Seven additions into five slots keep only five, and the last one added, x = 6, is
		// current.
		assertEquals(5, count(stream));
		assertEquals(6.0, stream.getCurrent().get(0).getX(), 0);

		// a changed preference resizes the buffers that exist, dropping the oldest points
		IPreferenceStore store = GeoVideoPlugin.getDefault().getPreferenceStore();
		store.setValue(GVSPreferences.SHORT_BUFFER, 1);
		try {
			// Preference 1 gives capacity 2; the three oldest of the five are dropped while the
			// newest stays current, and the long buffer is untouched.
			assertEquals(2, stream.size());
			assertEquals(2, count(stream));
			assertEquals(6.0, stream.getCurrent().get(0).getX(), 0);
			assertEquals(10, video.size());
		} finally {
			store.setValue(GVSPreferences.SHORT_BUFFER, 4);
		}

		// the preference store does not keep a buffer that is no longer used
		WeakReference<LocationBuffer> dropped = new WeakReference<LocationBuffer>(new LocationBuffer());
		// Up to 20 collections spaced 50 ms apart give the weak reference about a second to clear.
		for (int i = 0; i < 20 && dropped.get() != null; i++) {
			System.gc();
			Thread.sleep(50);
		}
		assertNull(dropped.get());
	}

	@Test
	public void listenersHearAtOnceOrAtTheNextTickAndUnchangedPointsAreNotStored() throws Exception {
		IPreferenceStore store = GeoVideoPlugin.getDefault().getPreferenceStore();
		// A one-minute delay keeps the timed notification from firing during the test, so anything
		// heard comes from an immediate change.
		store.setValue(GVSPreferences.REFRESH_DELAY, 60000L);
		try {
			GVSChangeManager man = new GVSChangeManager();
			final LinkedBlockingQueue<List<String>> heard = new LinkedBlockingQueue<List<String>>();
			man.addListener(new GVSChangeListener() {
				public void changed(GVSChange change) {
					heard.add(change.getChangedIds());
				}
			});
			man.setLocationDeferred("stream", points(1, 1));
			assertNull(heard.poll(500, TimeUnit.MILLISECONDS));
			man.setLocation(GeoVideoPlugin.defaultId, points(2, 2, 4, 6));
			// The immediate change carries the deferred id along, deferred first, and the envelope
			// spans the stored points from x 2 to 4 and y 2 to 6.
			assertEquals("[stream, defaultVideo]", heard.poll(5, TimeUnit.SECONDS).toString());
			assertEquals(new com.vividsolutions.jts.geom.Envelope(2, 4, 2, 6), man.getCurrentEnvelope());

			man.setLocation(GeoVideoPlugin.defaultId, points(2, 2, 4, 6));
			// Setting the same points again neither notifies nor adds to the buffer, which still
			// holds one list.
			assertNull(heard.poll(500, TimeUnit.MILLISECONDS));
			assertEquals(1, count(man.getLocation(GeoVideoPlugin.defaultId)));

			man.removeLocation("stream");
			assertEquals("[stream]", heard.poll(5, TimeUnit.SECONDS).toString());
			assertTrue(!man.getIds().contains("stream"));

			// changes fired before the notification job runs are all heard, in order
			Job.getJobManager().suspend();
			try {
				man.setLocation("a", points(1, 1));
				man.setLocation("b", points(2, 2));
			} finally {
				Job.getJobManager().resume();
			}
			assertEquals("[a]", heard.poll(5, TimeUnit.SECONDS).toString());
			assertEquals("[b]", heard.poll(5, TimeUnit.SECONDS).toString());
		} finally {
			store.setValue(GVSPreferences.REFRESH_DELAY, 1000L);
		}
	}

	@Test
	public void bestFitIsTheNearestWithinTolerance() {
		GVSChangeManager man = new GVSChangeManager();
		man.setLocation("a", points(0, 0));
		man.setLocation("b", points(10, 0, 6, 0));
		ChangeManagerSnapshot snap = man.snap();
		// From (1, 0), a at (0, 0) is 1 away; from (4.5, 0) the nearest is b's point (6, 0) at
		// 1.5, closer than a at 4.5; (3, 0) is 3 from both, beyond tolerance 2, so nothing fits.
		assertEquals("a", snap.findBestFit(points(1, 0).get(0), 2));
		assertEquals("b", snap.findBestFit(points(4.5, 0).get(0), 2));
		assertNull(snap.findBestFit(points(3, 0).get(0), 2));
	}
}
