/*
 * Exercises the connector singleton against a local GVS service that the fixture starts, pointing
 * the connector at it before every test. Results are turned into lists of feed ids, whose printed
 * form checks both membership and order. The fixed envelopes are given as minimum x, maximum x,
 * minimum y, maximum y, so longitude comes before latitude.
 */
package net.jalvivia.ows3.gvs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vividsolutions.jts.geom.Envelope;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import net.jalvivia.ows3.gvs.IntergraphConnector.ICAttrDescriptor;
import net.jalvivia.ows3.gvs.IntergraphConnector.ICCameraObject;
import net.jalvivia.ows3.gvs.IntergraphConnector.ICFeedObject;
import net.jalvivia.ows3.gvs.IntergraphConnector.ICObjectDescriptor;

import org.junit.Before;
import org.junit.Test;

/**
 * IntergraphConnector for its callers, against the GVS stand-in.
 */
public class ConnectorTest {

	private static final Envelope LANGLEY = new Envelope(-122.80, -122.74, 49.08, 49.12);
	private static final Envelope WASHINGTON = new Envelope(-77.2, -77.0, 38.9, 39.2);

	/**
	 * One instance serves all tests, so an endpoint changed by one test lasts until the next call
	 * to connect.
	 */
	private final IntergraphConnector conn = IntergraphConnector.getInstance();

	@Before
	public void connect() throws Exception {
		GvsServiceFixture.connect();
	}

	/**
	 * clear zeroes every field first, so the result is midnight GMT; the month is shifted because
	 * Calendar counts months from 0, so gmt(12, 11) sets month field 11.
	 */
	static Calendar gmt(int month, int day) {
		Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
		cal.clear();
		cal.set(2026, month - 1, day);
		return cal;
	}

	/**
	 * Drains the iterator, keeping the order the connector returned.
	 */
	static List<Integer> ids(Iterator<ICFeedObject> it) {
		List<Integer> ids = new ArrayList<Integer>();
		while (it.hasNext()) {
			ids.add(it.next().getFeedId());
		}
		return ids;
	}

	@Test
	public void feedsMatchCriteriaBoxAndTimes() {
		assertEquals("[0, 2, 4, 7, 20]", ids(conn.queryFeedObjs("isLive = '1'", 100, LANGLEY,
				gmt(12, 11), gmt(12, 20))).toString());
		assertEquals("[1, 3, 11]", ids(conn.queryFeedObjs("isLive = '0'", 100,
				new Envelope(-180, 180, -90, 90), gmt(11, 19), gmt(11, 26))).toString());
		assertEquals("[]", ids(conn.queryFeedObjs("isLive = '0'", 100, WASHINGTON,
				gmt(12, 20), gmt(12, 25))).toString());
		// only an end time: feeds that began before it; only a start time: feeds ending after it
		assertEquals("[1, 11]", ids(conn.queryFeedObjs("isLive = '0'", 100,
				new Envelope(-180, 180, -90, 90), null, gmt(11, 24))).toString());
		assertEquals("[6, 8, 12]", ids(conn.queryFeedObjs("isLive = '0'", 100,
				new Envelope(-180, 180, -90, 90), gmt(12, 1), null)).toString());
		// The second argument caps the count: with 2, only two feeds come back from a box where
		// the windowed query above already found five.
		assertEquals(2, ids(conn.queryFeedObjs("isLive = '1'", 2, LANGLEY, null, null)).size());
		// no envelope: the whole world
		assertEquals("[0, 2, 4, 7, 10, 20]", ids(conn.queryFeedObjs("isLive = '1'", 100, null, null, null)).toString());

		ICFeedObject feed = conn.queryFeedObjs("isLive = '1'", 1, WASHINGTON, null, null).next();
		assertEquals("Rockville Pike north", feed.getFeedDescription());
		assertEquals("camera", feed.getSource());
		assertEquals("Streaming", feed.getFeedState());
		assertEquals(-77.11, feed.getEnvelope().getMinX(), 1e-5);
		assertEquals(39.06, feed.getEnvelope().getMaxY(), 1e-5);
		assertTrue(feed.getLocationURL().endsWith("/feeds/10"));
		// The start equals midnight GMT of that day plus 5 × 3,600,000 ms, that is 18,000,000 ms
		// or five hours later.
		assertEquals(gmt(12, 3).getTimeInMillis() + 5 * 3600000L, feed.getStartDateTime().getTimeInMillis());
	}

	@Test
	public void allFeedsAndStreams() {
		// With no arguments every feed is returned, thirteen in all, more than any filtered query
		// above.
		assertEquals(13, ids(conn.queryFeedObjs()).size());
		// Feed 20 is the only stream anywhere, and the same id comes back from a source filter on
		// the Langley box; the Washington box holds no stream.
		assertEquals("[20]", ids(conn.queryStreamObjs(null, new Envelope(-180, 180, -90, 90))).toString());
		assertEquals("[20]", ids(conn.queryFeedObjs("source like '%boundingbox%'", LANGLEY)).toString());
		assertEquals("[]", ids(conn.queryStreamObjs(null, WASHINGTON)).toString());
	}

	@Test
	public void camerasInBox() {
		// Cameras come in id order, 4 then 5; the query without arguments returns five cameras in
		// all.
		Iterator<ICCameraObject> it = conn.queryCameraObjs(null, 100, WASHINGTON, null, null);
		ICCameraObject camera = it.next();
		assertEquals(4, camera.getCameraId());
		assertTrue(camera.isProvidingVideo());
		assertEquals(5, it.next().getCameraId());
		assertFalse(it.hasNext());
		assertEquals(5, count(conn.queryCameraObjs()));
	}

	private static int count(Iterator<?> it) {
		int n = 0;
		for (; it.hasNext(); it.next()) {
			n++;
		}
		return n;
	}

	@Test
	public void capabilitiesAndObjectDescriptions() {
		assertTrue(conn.getCapabilities().contains("GetFeedsFromQuery"));
		// Descriptors come in the order feed, stream, camera, and the first attribute of feed is
		// isLive of type int.
		Iterator<ICObjectDescriptor> it = conn.getGVSObjectDescrs();
		ICObjectDescriptor feed = it.next();
		assertEquals("feed", feed.getName());
		ICAttrDescriptor attr = feed.getAttributes().next();
		assertEquals("isLive", attr.getName());
		assertEquals("int", attr.getType());
		assertEquals("stream", it.next().getName());
		assertEquals("camera", it.next().getName());
	}

	@Test
	public void cameraCoordinatesInRectangle() {
		// Each entry is camera id, colon, latitude, comma, longitude, and entries are joined by
		// semicolons; a null filter keeps both cameras, while cameraId = 5 keeps one.
		assertEquals("4:39.05,-77.1;5:38.95,-77.08", conn.getStrmCameraCoordsInRect(WASHINGTON, null));
		assertEquals("5:38.95,-77.08", conn.getStrmCameraCoordsInRect(WASHINGTON, "cameraId = 5"));
	}

	@Test
	public void retrieveAllFeedsPrintsCamerasAndTheirFeeds() {
		// System.out is swapped for a buffer and restored in finally, so even a failing call
		// leaves later tests printing normally.
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			conn.retrieveAllFeeds();
		} finally {
			System.setOut(out);
		}
		String printed = bytes.toString();
		// Each camera prints its id, a colon and a value that is null here, then a state line and
		// a description line, then each of its feeds on a tab-indented line as id, colon,
		// description.
		assertTrue(printed, printed.startsWith("4:null\nOnline\nMast, Rockville Pike\n\t10:Rockville Pike north\n"));
		assertTrue(printed, printed.contains("\t11:Rockville Pike, evening\n"));
		assertTrue(printed, printed.contains("5:null\nStandby\nHelicopter 3\n\t12:Helicopter over the Potomac\n"));
		assertFalse(printed, printed.contains("Langley"));
	}

	/**
	 * Binding port 0 and closing the socket yields a port with nothing listening; the connector
	 * then answers with empty iterators and a null capabilities text instead of throwing, and the
	 * next test's connect restores the endpoint.
	 */
	@Test
	public void noServerGivesEmptyResults() throws Exception {
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		conn.setEndpoint("http://localhost:" + port + "/service.asmx");
		assertFalse(conn.queryFeedObjs().hasNext());
		assertFalse(conn.queryFeedObjs("isLive = '1'", 100, LANGLEY, null, null).hasNext());
		assertNull(conn.getCapabilities());
	}
}
