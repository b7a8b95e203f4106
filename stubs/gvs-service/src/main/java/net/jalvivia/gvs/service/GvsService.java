/*
 * Stand-in for the SOAP geo-video service (GVS) that the plug-in's IntergraphConnector calls. It
 * answers GetCapabilities, GetGVSObjectDescrs, GetStrmCameraCoordsInRect, GetFeedsFromQuery and
 * GetCamerasFromQuery (SOAP 1.1, document/literal, namespace http://tempuri.org/) from the
 * cameras and feeds of gvs-data.txt, filtered by the request; serves each video feed's caption
 * track at its location URL (GET /feeds/ID); and runs the plug-in's TestStreamServer, whose
 * address is the stream feed's location URL.
 *
 * Usage: java -jar gvs-service.jar PORT
 */
package net.jalvivia.gvs.service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import net.jalvivia.ows3.gvs.stream.TestStreamServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GvsService {

    static final String TNS = "http://tempuri.org/";

    /** The forms of criteria the plug-in sends. */
    private static final Pattern LIVE = Pattern.compile("isLive\\s*=\\s*'([01])'");
    private static final Pattern SOURCE = Pattern.compile("source\\s+like\\s+'%?([^%']*)%?'");
    private static final Pattern CAMERA = Pattern.compile("cameraId\\s*=\\s*(\\d+)");

    final List<Camera> cameras = new ArrayList<Camera>();
    final List<Feed> feeds = new ArrayList<Feed>();

    static class Camera {
        int id;
        double lat, lon;
        boolean mobile;
        String format, platform, status, description;
    }

    static class Feed {
        int id, camera;
        boolean stream, live;
        Date start, end;
        String state, source, description;
        double top, left, bottom, right;
    }

    public static void main( String[] args ) throws Exception {
        GvsService service = new GvsService();
        service.load();
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", service::handle);
        server.start();
        // TestStreamServer reports a client that left through the plug-in's log, which does not
        // run in this program; that ends only the client's own thread.
        Thread.setDefaultUncaughtExceptionHandler(( t, e ) -> System.out.println(
                "Location stream client gone: " + e));
        TestStreamServer stream = new TestStreamServer();
        if (stream.init()) {
            new Thread(stream, "Location stream").start();
        }
        System.out.println("GVS stand-in listening on port " + args[0]);
    }

    void load() throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                GvsService.class.getResourceAsStream("/gvs-data.txt"), StandardCharsets.UTF_8))) {
            String line;
            while( (line = in.readLine()) != null ) {
                String[] f = line.split("\\|");
                if (f[0].equals("camera")) {
                    Camera c = new Camera();
                    c.id = Integer.parseInt(f[1]);
                    c.lat = Double.parseDouble(f[2]);
                    c.lon = Double.parseDouble(f[3]);
                    c.mobile = Boolean.parseBoolean(f[4]);
                    c.format = f[5];
                    c.platform = f[6];
                    c.status = f[7];
                    c.description = f[8];
                    cameras.add(c);
                } else if (f[0].equals("feed")) {
                    Feed d = new Feed();
                    d.id = Integer.parseInt(f[1]);
                    d.stream = f[2].equals("stream");
                    d.camera = Integer.parseInt(f[3]);
                    d.live = f[4].equals("1");
                    d.start = Date.from(java.time.Instant.parse(f[5]));
                    d.end = Date.from(java.time.Instant.parse(f[6]));
                    d.state = f[7];
                    d.source = f[8];
                    String[] box = f[9].split(",");
                    d.top = Double.parseDouble(box[0]);
                    d.left = Double.parseDouble(box[1]);
                    d.bottom = Double.parseDouble(box[2]);
                    d.right = Double.parseDouble(box[3]);
                    d.description = f[10];
                    feeds.add(d);
                }
            }
        }
    }

    void handle( HttpExchange exchange ) throws IOException {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        try {
            if (exchange.getRequestMethod().equals("GET")
                    && exchange.getRequestURI().getPath().startsWith("/feeds/")) {
                Feed feed = feed(Integer.parseInt(exchange.getRequestURI().getPath().substring(7)));
                send(exchange, 200, "text/plain", feed == null ? "" : captions(feed));
                return;
            }
            Element body = child(DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
                    .parse(exchange.getRequestBody()).getDocumentElement(), "Body");
            Element request = firstElement(body);
            String op = request.getLocalName();
            String result;
            switch( op ) {
            case "GetFeedsFromQuery":
                result = feedsXml(queryFeeds(child(request, "queryObject")), base);
                break;
            case "GetCamerasFromQuery":
                result = camerasXml(queryCameras(child(request, "queryObject")));
                break;
            case "GetStrmCameraCoordsInRect":
                result = escape(cameraCoords(box(child(request, "b")), text(request, "criteria")));
                break;
            case "GetGVSObjectDescrs":
                result = OBJECT_DESCRIPTIONS;
                break;
            case "GetCapabilities":
                result = escape("GVS stand-in, version " + text(request, "acceptVersions")
                        + ", format " + text(request, "acceptFormats")
                        + ". Operations: GetCapabilities, GetGVSObjectDescrs,"
                        + " GetStrmCameraCoordsInRect, GetFeedsFromQuery, GetCamerasFromQuery.");
                break;
            default:
                throw new IllegalArgumentException("Unknown operation " + op);
            }
            send(exchange, 200, "text/xml; charset=utf-8", envelope("<" + op + "Response xmlns=\""
                    + TNS + "\"><" + op + "Result>" + result + "</" + op + "Result></" + op
                    + "Response>"));
        } catch (Exception e) {
            send(exchange, 500, "text/xml; charset=utf-8", envelope("<soap:Fault><faultcode>"
                    + "soap:Client</faultcode><faultstring>" + escape(String.valueOf(e))
                    + "</faultstring></soap:Fault>"));
        }
    }

    /** The feeds that match the query's object name, criteria, box and times, up to its limit. */
    List<Feed> queryFeeds( Element query ) throws ParseException {
        String name = text(query, "_objectName");
        String criteria = text(query, "_criteria");
        Element bounds = child(query, "CSpaceTimeBounds");
        double[] box = bounds == null ? null : box(child(bounds, "_boundBoxLatLong"));
        List<Feed> found = new ArrayList<Feed>();
        for( Feed feed : feeds ) {
            boolean match = !"stream".equals(name) || feed.stream;
            match &= box == null || meets(box, feed);
            match &= bounds == null || inTime(bounds, feed);
            if (criteria != null) {
                Matcher m;
                if ((m = LIVE.matcher(criteria)).find()) {
                    match &= feed.live == m.group(1).equals("1");
                } else if ((m = SOURCE.matcher(criteria)).find()) {
                    match &= feed.source.contains(m.group(1));
                } else if ((m = CAMERA.matcher(criteria)).find()) {
                    match &= feed.camera == Integer.parseInt(m.group(1));
                }
            }
            if (match) {
                found.add(feed);
            }
        }
        return limit(found, query);
    }

    /** The cameras inside the query's box that match its criteria, up to its limit. */
    List<Camera> queryCameras( Element query ) {
        String criteria = text(query, "_criteria");
        Element bounds = child(query, "CSpaceTimeBounds");
        double[] box = bounds == null ? null : box(child(bounds, "_boundBoxLatLong"));
        List<Camera> found = new ArrayList<Camera>();
        for( Camera camera : cameras ) {
            Matcher m = criteria == null ? null : CAMERA.matcher(criteria);
            if ((box == null || inside(box, camera)) && (m == null || !m.find()
                    || camera.id == Integer.parseInt(m.group(1)))) {
                found.add(camera);
            }
        }
        return limit(found, query);
    }

    private static <T> List<T> limit( List<T> found, Element query ) {
        String max = text(query, "_maxObjects");
        int n = max == null ? 0 : Integer.parseInt(max);
        return n > 0 && n < found.size() ? found.subList(0, n) : found;
    }

    /** "id:latitude,longitude" for each camera in the box, separated by ";". */
    String cameraCoords( double[] box, String criteria ) {
        StringBuilder out = new StringBuilder();
        Matcher m = criteria == null ? null : CAMERA.matcher(criteria);
        Integer only = m != null && m.find() ? Integer.valueOf(m.group(1)) : null;
        for( Camera camera : cameras ) {
            if (inside(box, camera) && (only == null || only == camera.id)) {
                out.append(out.length() == 0 ? "" : ";").append(camera.id).append(':')
                        .append(camera.lat).append(',').append(camera.lon);
            }
        }
        return out.toString();
    }

    /** Box as top latitude, left longitude, bottom latitude, right longitude. */
    private static double[] box( Element e ) {
        return new double[]{number(e, "_latitudeTopLeft"), number(e, "_longitudeTopLeft"),
                number(e, "_latitudeBotRight"), number(e, "_longitudeBotRight")};
    }

    private static boolean meets( double[] box, Feed feed ) {
        return feed.bottom <= Math.max(box[0], box[2]) && feed.top >= Math.min(box[0], box[2])
                && feed.left <= Math.max(box[1], box[3]) && feed.right >= Math.min(box[1], box[3]);
    }

    private static boolean inside( double[] box, Camera camera ) {
        return camera.lat <= Math.max(box[0], box[2]) && camera.lat >= Math.min(box[0], box[2])
                && camera.lon <= Math.max(box[1], box[3]) && camera.lon >= Math.min(box[1], box[3]);
    }

    /**
     * Between: the feed runs at some time from start to end. Before start: it began before the
     * time in the start field. After end: it ends after the time in the end field.
     */
    private static boolean inTime( Element bounds, Feed feed ) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("MM/d/yyyy h:mm:ss a", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String start = text(bounds, "_startDateTimeUTCStr");
        String end = text(bounds, "_endDateTimeUTCStr");
        if ("true".equals(text(bounds, "_betweenStartEndTimes"))) {
            return !feed.start.after(format.parse(end)) && !feed.end.before(format.parse(start));
        }
        if ("true".equals(text(bounds, "_beforeStart"))) {
            return feed.start.before(format.parse(start));
        }
        if ("true".equals(text(bounds, "_afterEnd"))) {
            return feed.end.after(format.parse(end));
        }
        return true;
    }

    Feed feed( int id ) {
        for( Feed feed : feeds ) {
            if (feed.id == id) {
                return feed;
            }
        }
        return null;
    }

    Camera camera( int id ) {
        for( Camera camera : cameras ) {
            if (camera.id == id) {
                return camera;
            }
        }
        return null;
    }

    /**
     * The caption track of a video feed: its camera driving a small circle, one "$GVDTL" line a
     * step, in turn as the camera alone (1 point), its view as an arc (3 points: camera and the
     * two edges of the view) and its view as a four-sided footprint (4 points). Points are
     * latitude, longitude. A status line comes first.
     */
    String captions( Feed feed ) {
        Camera camera = camera(feed.camera);
        StringBuilder out = new StringBuilder("$GVSTA feed ").append(feed.id).append('\n');
        for( int i = 0; i < 24; i++ ) {
            double a = Math.toRadians(i * 15);
            double lat = camera.lat + 0.002 * Math.sin(a);
            double lon = camera.lon + 0.003 * Math.cos(a);
            double h = a + Math.PI / 2;
            out.append("$GVDTL ").append(i).append(',').append(feed.id).append(',');
            switch( i % 3 ) {
            case 0:
                out.append("1,").append(lat).append(',').append(lon);
                break;
            case 1:
                out.append("3,").append(lat).append(',').append(lon)
                        .append(point(lat, lon, h - 0.35, 0.0012)).append(point(lat, lon, h + 0.35, 0.0012));
                break;
            default:
                out.append("4").append(point(lat, lon, h - 0.3, 0.0006)).append(point(lat, lon, h - 0.2, 0.0015))
                        .append(point(lat, lon, h + 0.2, 0.0015)).append(point(lat, lon, h + 0.3, 0.0006));
            }
            out.append('\n');
        }
        return out.toString();
    }

    private static String point( double lat, double lon, double heading, double distance ) {
        return "," + (lat + distance * Math.sin(heading)) + "," + (lon + distance * 1.5 * Math.cos(heading));
    }

    private String feedsXml( List<Feed> found, String base ) {
        SimpleDateFormat format = new SimpleDateFormat("MM/d/yyyy h:mm:ss a", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder out = new StringBuilder();
        for( Feed f : found ) {
            String url = f.stream ? "http://127.0.0.1:" + TestStreamServer.PORT + "/" : base + "/feeds/" + f.id;
            out.append("<CFeed>").append(el("_feedDescription", escape(f.description)))
                    .append(el("_iFeedId", f.id)).append("<_boundBoxLatLong>")
                    .append(el("_latitudeTopLeft", f.top)).append(el("_longitudeTopLeft", f.left))
                    .append(el("_latitudeBotRight", f.bottom)).append(el("_longitudeBotRight", f.right))
                    .append("</_boundBoxLatLong>").append(el("_locationURL", url))
                    .append(el("_archived", !f.live)).append(el("_hasStreamOfLocationTime", f.stream))
                    .append(el("_hasStreamOfVideo", !f.stream))
                    .append(el("_startTimeStr", format.format(f.start)))
                    .append(el("_endTimeStr", format.format(f.end)))
                    .append(el("_feedState", escape(f.state))).append(el("_source", escape(f.source)))
                    .append(el("_startDateTime", f.start.toInstant()))
                    .append(el("_endDateTime", f.end.toInstant())).append("</CFeed>");
        }
        return out.toString();
    }

    private String camerasXml( List<Camera> found ) {
        StringBuilder out = new StringBuilder();
        for( Camera c : found ) {
            out.append("<CCamera>").append(el("_cameraId", c.id)).append(el("_canZoom", true))
                    .append(el("_canPan", true)).append(el("_canMove", c.mobile))
                    .append(el("_canProvideTimeLocation", true))
                    .append(el("_currentVideoFormat", c.format))
                    .append(el("_currentTimeLocationFormat", "GVDTL"))
                    .append(el("_nowProvidingVideo", c.status.equals("Online")))
                    .append(el("_nowProvidingTimeLocation", c.status.equals("Online")))
                    .append("<_cLocation>").append(el("_latitude", c.lat))
                    .append(el("_longitude", c.lon)).append("</_cLocation>")
                    .append(el("_mobile", c.mobile)).append(el("_platformDescr", escape(c.platform)))
                    .append(el("_statusDescr", escape(c.status))).append("</CCamera>");
        }
        return out.toString();
    }

    /** Descriptions of the object kinds that queries name, with the attributes criteria use. */
    private static final String OBJECT_DESCRIPTIONS = descr("feed", "A recorded or live video feed",
            attr("isLive", "1 for a live feed, 0 for an archived one", "int", "1")
                    + attr("source", "Where the feed comes from", "string", "camera")
                    + attr("cameraId", "The camera that records the feed", "int", "0"))
            + descr("stream", "A feed of live camera locations",
                    attr("source", "Where the feed comes from", "string", "boundingbox"))
            + descr("camera", "A camera that records feeds",
                    attr("cameraId", "The camera's number", "int", "0"));

    private static String descr( String name, String description, String attributes ) {
        return "<CObjectDescr>" + el("_name", name) + el("_description", description)
                + "<_attributes>" + attributes + "</_attributes></CObjectDescr>";
    }

    private static String attr( String name, String description, String type, String value ) {
        return "<CAttrs>" + el("_name", name) + el("_description", description) + el("_type", type)
                + el("_defaultValStr", value) + "</CAttrs>";
    }

    private static String el( String name, Object value ) {
        return "<" + name + ">" + value + "</" + name + ">";
    }

    private static String envelope( String content ) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap="
                + "\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" + content
                + "</soap:Body></soap:Envelope>";
    }

    private static String escape( String text ) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send( HttpExchange exchange, int status, String type, String text ) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The first descendant element with this local name, or null. */
    private static Element child( Element parent, String name ) {
        Node node = parent == null ? null : parent.getElementsByTagNameNS("*", name).item(0);
        return (Element) node;
    }

    private static Element firstElement( Element parent ) {
        Node node = parent.getFirstChild();
        while( !(node instanceof Element) ) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }

    private static String text( Element parent, String name ) {
        Element e = child(parent, name);
        return e == null ? null : e.getTextContent();
    }

    private static double number( Element parent, String name ) {
        return Double.parseDouble(text(parent, name));
    }
}
