/*
 * Drives the control view and its search page on the display thread. Before each test it fixes the
 * map's area, types the service address into the combo, fires every button of the blank page and
 * waits until the time range is known. search sets the page's filter buttons and sliders, runs a
 * query and waits for rows, and column reads one column's text back. The tests cover results by
 * time and extent, sorting, the recent-server list, selecting a row by clicking the map, and
 * rounding times to whole days.
 */
package net.jalvivia.ows3.gvs.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.GeometryFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import net.jalvivia.ows3.gvs.Column;
import net.jalvivia.ows3.gvs.GVSChangeManager;
import net.jalvivia.ows3.gvs.GeoVideoPlugin;
import net.jalvivia.ows3.gvs.GvsServiceFixture;
import net.jalvivia.ows3.gvs.ICFeedSorter;
import net.jalvivia.ows3.gvs.stream.StreamManager;
import net.jalvivia.udig.project.internal.impl.MapImpl;
import net.jalvivia.udig.project.ui.PlatformGIS;
import net.jalvivia.udig.project.ui.internal.MapEditor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TableItem;
import org.junit.Before;
import org.junit.Test;

/**
 * The control view and its search page, used against the GVS stand-in.
 */
public class SearchPageTest {

	/**
	 * Both fields are set by connect before every test.
	 */
	private ControlView view;
	private SearchPage page;

	/** Connects the view to the stand-in and waits for the time range. */
	@Before
	public void connect() throws Exception {
		final String url = GvsServiceFixture.connect();
		view = Ui.sync(new Callable<ControlView>() {
			public ControlView call() {
				((MapImpl) PlatformGIS.getActiveMap()).getViewportModel().setBounds(
						new Envelope(-122.80, -122.74, 49.085, 49.115));
				ControlView view = (ControlView) Ui.page().findView(ControlView.ID);
				view.combo.setText(url);
				// Fires Selection on each button of the blank page. The test relies on this to
				// connect with the address just put in the combo.
				for (Control child : view.blankPage.getChildren()) {
					if (child instanceof Button) {
						Ui.select(child);
					}
				}
				return view;
			}
		});
		page = view.searchPage;
		// Sorting by id makes the row order fixed, so whole columns can be compared as strings.
		page.sorter = new ICFeedSorter(Column.ID);
		// The end time button becomes enabled once the page knows the time range, which the
		// sliders and queries need.
		Ui.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return page.timeButtonEnd.getEnabled();
			}
		});
	}

	private List<String> search(final boolean live, final boolean archived, final boolean world) throws Exception {
		Ui.sync(new Callable<Object>() {
			public Object call() {
				// The table is emptied only when rows are expected, so the wait below sees only
				// new rows. With neither box set, the old rows are left for the page itself to
				// handle.
				if (live || archived) {
					page.resultTable.removeAll();
				}
				Ui.<Button>field(page, "liveButton").setSelection(live);
				Ui.<Button>field(page, "archivedButton").setSelection(archived);
				Ui.<Button>field(page, "worldButton").setSelection(world);
				// The world and view buttons are always set opposite, so exactly one extent is
				// chosen.
				Ui.<Button>field(page, "viewButton").setSelection(!world);
				// Slider ends at 0 and 100 span the whole known time range.
				page.timeSlideStart.setSelection(0);
				page.timeSlideEnd.setSelection(100);
				// updateSettings comes first so the query, and the settings checked afterwards,
				// take the selections just made.
				page.updateSettings();
				page.executeQuery();
				return null;
			}
		});
		// With neither live nor archived set no rows arrive, so waiting for them would only time
		// out.
		if (live || archived) {
			Ui.waitUntil(new Callable<Boolean>() {
				public Boolean call() {
					return page.resultTable.getItemCount() > 0;
				}
			});
		}
		return column(Column.ID);
	}

	/**
	 * Reads each row's text in the column's index on the display thread, in the table's current
	 * order.
	 */
	private List<String> column(final Column column) {
		return Ui.sync(new Callable<List<String>>() {
			public List<String> call() {
				List<String> cells = new ArrayList<String>();
				for (TableItem item : page.resultTable.getItems()) {
					cells.add(item.getText(column.getIndex()));
				}
				return cells;
			}
		});
	}

	@Test
	public void connectAndSearchFillTheTable() throws Exception {
		assertTrue(Ui.sync(new Callable<Boolean>() {
			public Boolean call() {
				return page.isVisible() && view.disconn.isEnabled() && view.hide.isEnabled();
			}
		}));
		// A live search of the whole world gives six streaming feeds, the last one a bounding box
		// stream.
		assertEquals("[0, 2, 4, 7, 10, 20]", search(true, false, true).toString());
		assertEquals("[Streaming, Streaming, Streaming, Streaming, Streaming, Streaming]",
				column(Column.FEEDSTATE).toString());
		assertEquals("[camera, camera, camera, camera, camera, boundingbox stream]",
				column(Column.SOURCE).toString());
		// archived in the map's area, Langley: none of Washington's
		assertEquals("[1, 3, 5, 6, 8]", search(false, true, false).toString());
		// The page records its time and extent choices under these keys.
		assertEquals("ARCHIVED", page.settings.get("SEARCH_TIME"));
		assertEquals("VIEWPORT", page.settings.get("SEARCH_EXTENTS"));
	}

	@Test
	public void neitherLiveNorArchivedClearsTheTable() throws Exception {
		search(true, true, true);
		// The thirteen rows left by the live and archived search remain, but the query leaves
		// their id cells empty.
		assertEquals("[, , , , , , , , , , , , ]", search(false, false, true).toString());
	}

	@Test
	public void headerClickSortsAndSecondClickInverts() throws Exception {
		search(true, false, true);
		Ui.sync(new Callable<Object>() {
			public Object call() {
				// The first header click sorts by description, which orders the ids 4, 0, 20, 7,
				// 2, 10.
				Ui.select(page.resultTable.getColumn(Column.DESCRIPTION.getIndex()));
				return null;
			}
		});
		assertEquals("[4, 0, 20, 7, 2, 10]", column(Column.ID).toString());
		Ui.sync(new Callable<Object>() {
			public Object call() {
				// A second click on the same header gives exactly the reverse order.
				Ui.select(page.resultTable.getColumn(Column.DESCRIPTION.getIndex()));
				return null;
			}
		});
		assertEquals("[10, 2, 7, 20, 0, 4]", column(Column.ID).toString());
	}

	@Test
	public void recentServersKeepTheChosenFirstUpToMaxRecent() {
		// With at most three recent servers, a list of four must be cut.
		GeoVideoPlugin.getDefault().getPreferenceStore().setValue(GVSPreferences.MAX_RECENT, 3);
		try {
			String[] recent = Ui.sync(new Callable<String[]>() {
				public String[] call() {
					view.combo.setItems(new String[] {"a", "b", "c", "d"});
					// Example: choosing "c" from a, b, c, d moves it to the front and drops the
					// tail past three, leaving c, a, b.
					view.combo.select(2);
					view.updateRecent();
					return view.combo.getItems();
				}
			});
			assertArrayEquals(new String[] {"c", "a", "b"}, recent);
			// The same order is saved in the view's dialog settings.
			assertArrayEquals(recent, view.settings.getArray("RECENT_SERVERS"));
		} finally {
			GeoVideoPlugin.getDefault().getPreferenceStore().setToDefault(GVSPreferences.MAX_RECENT);
		}
	}

	@Test
	public void feedToolClickSelectsTheNearestFeedsRow() throws Exception {
		search(true, true, true);
		final MapImpl map = (MapImpl) PlatformGIS.getActiveMap();
		final GVSChangeManager man = (GVSChangeManager) map.getBlackboard().get(GVSChangeManager.key);
		// the page's own stream would move the locations: stop it, and its ids leave the map
		Ui.sync(new Callable<Object>() {
			public Object call() {
				Ui.<StreamManager>field(page, "manager").stopStreamThread(map);
				return null;
			}
		});
		// Once the stream stops, its ids leave the map, so only the location set below can be
		// clicked.
		Ui.waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return man.getIds().isEmpty();
			}
		});
		Envelope bounds = map.getViewportModel().getBounds();
		// A point a third of the width in from the left, at mid height.
		double[] world = {bounds.getMinX() + bounds.getWidth() / 3, bounds.centre().y};
		man.setLocationDeferred("3", Arrays.asList(new GeometryFactory().createPoint(new Coordinate(world[0], world[1]))));
		final double[] screen = new double[2];
		map.getViewportModel().worldToScreenTransform().transform(world, 0, screen, 0, 1);

		// 150 pixels to the right of the point nothing is near, so no row is selected.
		assertEquals("[]", clickAndSelection((int) screen[0] + 150, (int) screen[1]));
		// Ten pixels right and ten up is near feed 3, whose row becomes selected.
		assertEquals("[3]", clickAndSelection((int) screen[0] + 10, (int) screen[1] - 10));
		man.removeLocation("3");
	}

	/** Presses the mouse on the map at x, y and returns the ids of the selected rows. */
	private String clickAndSelection(final int x, final int y) {
		return Ui.sync(new Callable<String>() {
			public String call() {
				// Clearing the selection first means the result shows only what this click chose.
				page.resultTable.deselectAll();
				Event event = new Event();
				// Button 1 is the primary mouse button.
				event.button = 1;
				event.x = x;
				event.y = y;
				((MapEditor) Ui.page().getActiveEditor()).getCanvas().notifyListeners(SWT.MouseDown, event);
				List<String> ids = new ArrayList<String>();
				for (TableItem item : page.resultTable.getSelection()) {
					ids.add(item.getText(Column.ID.getIndex()));
				}
				return ids.toString();
			}
		});
	}

	@Test
	public void slidersRoundToWholeDays() {
		Calendar[] times = Ui.sync(new Callable<Calendar[]>() {
			public Calendar[] call() {
				// The same slider positions make the start's exact time and its rounded time fall
				// on the same day.
				page.timeSlideStart.setSelection(37);
				page.timeSlideEnd.setSelection(61);
				return new Calendar[] {page.getTime(page.timeSlideStart), page.getTimeToResolution(page.timeSlideStart),
						page.getTimeToResolution(page.timeSlideEnd)};
			}
		});
		// the range is 41 days, so the labels and queries go by days
		assertEquals(times[0].get(Calendar.DAY_OF_YEAR), times[1].get(Calendar.DAY_OF_YEAR));
		// Over a range of 41 days the start rounds down to midnight and the end rounds up to the
		// day's last millisecond.
		assertEquals("00:00:00.000", String.format("%1$tT.%1$tL", times[1]));
		assertEquals("23:59:59.999", String.format("%1$tT.%1$tL", times[2]));
	}

	@Test
	public void aZeroLengthRangeHasNoTimesAndATimeSavedUncheckedStaysOff() {
		Ui.sync(new Callable<Object>() {
			public Object call() {
				// a range that starts where it ends has no times to search by
				Calendar latest = page.latestTime;
				// With the earliest time equal to the latest, the range has zero length and
				// getTimeToResolution gives null.
				page.latestTime = page.earliestTime;
				try {
					assertNull(page.getTimeToResolution(page.timeSlideStart));
				} finally {
					// The real latest time is put back even if the assertion fails.
					page.latestTime = latest;
				}

				// Unchecking the start time disables its slider once refreshTimeBits has run.
				page.timeButtonStart.setSelection(false);
				page.refreshTimeBits(Display.getCurrent());
				assertFalse(page.timeSlideStart.getEnabled());
				// The start time is checked again so later tests find the page as connect left it.
				page.timeButtonStart.setSelection(true);
				page.refreshTimeBits(Display.getCurrent());
				return null;
			}
		});
	}
}
