/*
 * Plays a feed through the video view and checks that its captions place the camera on the map and
 * remove it when the clip ends. It also checks that the camera is drawn red where it stands, and
 * that tracking pans the map only when the camera is far enough out. The tests share the active
 * map and reach the change manager through its blackboard. Each test removes the camera it set and
 * puts the map bounds back.
 */
package net.jalvivia.ows3.gvs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.Point;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.concurrent.Callable;

import net.jalvivia.ows3.gvs.GVSChangeManager;
import net.jalvivia.ows3.gvs.GeoVideoPlugin;
import net.jalvivia.ows3.gvs.GvsServiceFixture;
import net.jalvivia.udig.mapgraphic.MapGraphicContext;
import net.jalvivia.udig.project.ILayer;
import net.jalvivia.udig.project.internal.impl.MapImpl;
import net.jalvivia.udig.project.ui.PlatformGIS;
import net.jalvivia.udig.ui.graphics.ViewportGraphics;

import org.eclipse.swt.ole.win32.OleControlSite;
import org.junit.Test;

/**
 * Playing a feed in the video view, and the camera it tracks on the map.
 */
public class PlayTest {

	/**
	 * The active map when the test is built. manager returns null until something has put the
	 * change manager on this map's blackboard.
	 */
	private final MapImpl map = (MapImpl) PlatformGIS.getActiveMap();

	private GVSChangeManager manager() {
		return (GVSChangeManager) map.getBlackboard().get(GVSChangeManager.key);
	}

	/**
	 * Counts the layers of the camera graphic's type, so a second play can be checked for not
	 * adding another layer.
	 */
	private int cameraLayers() {
		int n = 0;
		for (ILayer layer : map.getMapLayers()) {
			n += layer.isType(GVSMapGraphic.class) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void captionsMoveTheCameraUntilTheClipStops() throws Exception {
		// The feed address is the service address with "service.asmx" replaced by "feeds/0".
		final String feed = GvsServiceFixture.connect().replace("service.asmx", "feeds/0");
		OleControlSite.linePause = 100;
		// Plays the same feed twice, so the view must be able to restart a feed after its clip has
		// ended.
		for (int play = 0; play < 2; play++) {
			Ui.sync(new Callable<Object>() {
				public Object call() throws Exception {
					((GeoVideoView) Ui.page().showView(GeoVideoView.VIEW_ID)).initFeed(feed);
					return null;
				}
			});
			// The first caption can arrive after initFeed returns, so the test waits for both the
			// manager and the default id's location.
			Ui.waitUntil(new Callable<Boolean>() {
				public Boolean call() {
					return manager() != null && manager().getLocation(GeoVideoPlugin.defaultId) != null;
				}
			});
			Point camera = manager().getLocation(GeoVideoPlugin.defaultId).getCurrent().get(0);
			assertEquals(49.1, camera.getY(), 0.01);
			assertEquals(-122.77, camera.getX(), 0.01);
			// The location of the default id goes away once the clip stops, which also lets the
			// next play start from no camera.
			Ui.waitUntil(new Callable<Boolean>() {
				public Boolean call() {
					return manager().getLocation(GeoVideoPlugin.defaultId) == null;
				}
			});
		}
		assertEquals(1, cameraLayers());
	}

	/** Draws the camera layer into an image of the map's size. */
	private BufferedImage draw(final GVSMapGraphic graphic) {
		// A layer made only so the context can return one. The graphic draws straight into the
		// image below.
		final ILayer layer = map.getLayerFactory().createLayer(null);
		BufferedImage image = new BufferedImage(800, 800, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		// The first paint of a new image's graphics is white, so the whole image starts white, and
		// the corner check at the end relies on that.
		g.fillRect(0, 0, 800, 800);
		final ViewportGraphics graphics = new ViewportGraphics(g);
		graphic.draw(new MapGraphicContext() {
			public ViewportGraphics getGraphics() {
				return graphics;
			}

			public ILayer getLayer() {
				return layer;
			}
		});
		return image;
	}

	private void setCamera(double x, double y) {
		manager().setLocation(GeoVideoPlugin.defaultId,
				Arrays.asList(new GeometryFactory().createPoint(new Coordinate(x, y))));
	}

	@Test
	public void cameraIsDrawnRedWhereItIs() {
		GVSMapGraphic graphic = new GVSMapGraphic();
		Envelope bounds = map.getViewportModel().getBounds();
		setCamera(bounds.centre().x, bounds.centre().y);
		try {
			BufferedImage image = draw(graphic);
			double[] screen = new double[2];
			map.getViewportModel().worldToScreenTransform().transform(
					new double[] {bounds.centre().x, bounds.centre().y}, 0, screen, 0, 1);
			// Samples two pixels right and two up from the camera's screen point. The test passes
			// when red exceeds blue by more than 50 there.
			int rgb = image.getRGB((int) screen[0] + 2, (int) screen[1] - 2);
			assertTrue(Integer.toHexString(rgb), (rgb >> 16 & 0xff) > (rgb & 0xff) + 50);
			// The corner stays white, so drawing did not cover the whole image.
			assertEquals(0xffffff, image.getRGB(0, 0) & 0xffffff);
		} finally {
			manager().removeLocation(GeoVideoPlugin.defaultId);
		}
	}

	@Test
	public void trackingRecentresOnlyWhenTheCameraLeavesTheInnerBox() throws Exception {
		final GVSMapGraphic graphic = new GVSMapGraphic();
		final Envelope bounds = map.getViewportModel().getBounds();
		GeoVideoView.setTracking(true);
		try {
			// Example: for a view 0.06 wide, the camera sits 0.009 in from the left edge at mid
			// height. The bounds must stay unchanged.
			setCamera(bounds.getMinX() + bounds.getWidth() * 0.15, bounds.centre().y);
			draw(graphic);
			// An empty step on the display thread returns only after the tasks queued before it
			// have run, so any pan the draw asked for has happened before the bounds are compared.
			Ui.sync(new Callable<Object>() {
				public Object call() {
					return null; // lets the map run the commands sent so far
				}
			});
			assertEquals(bounds, map.getViewportModel().getBounds());

			// One full width beyond the right edge, well outside the view.
			final double x = bounds.getMaxX() + bounds.getWidth();
			setCamera(x, bounds.centre().y);
			draw(graphic);
			Ui.waitUntil(new Callable<Boolean>() {
				public Boolean call() {
					return !bounds.equals(map.getViewportModel().getBounds());
				}
			});
			Envelope moved = map.getViewportModel().getBounds();
			// The new centre must lie within one percent of the width from the camera, and the
			// width must be unchanged, so recentring pans without zooming.
			assertEquals(x, moved.centre().x, bounds.getWidth() * 0.01);
			assertEquals(bounds.getWidth(), moved.getWidth(), bounds.getWidth() * 0.01);
		} finally {
			GeoVideoView.setTracking(false);
			manager().removeLocation(GeoVideoPlugin.defaultId);
			// Bounds are reset on the display thread so the next test starts from the same view.
			Ui.sync(new Callable<Object>() {
				public Object call() {
					map.getViewportModel().setBounds(bounds);
					return null;
				}
			});
		}
	}
}
