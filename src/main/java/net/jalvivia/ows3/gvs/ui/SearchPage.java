package net.jalvivia.ows3.gvs.ui;

import com.vividsolutions.jts.geom.Envelope;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.jalvivia.ows3.gvs.Column;
import net.jalvivia.ows3.gvs.GeoVideoPlugin;
import net.jalvivia.ows3.gvs.ICFeedSorter;
import net.jalvivia.ows3.gvs.IntergraphConnector;
import net.jalvivia.ows3.gvs.IntergraphConnector.ICCameraObject;
import net.jalvivia.ows3.gvs.IntergraphConnector.ICFeedObject;
import net.jalvivia.ows3.gvs.Policy;
import net.jalvivia.ows3.gvs.QueryObject;
import net.jalvivia.ows3.gvs.TableSelector;
import net.jalvivia.ows3.gvs.stream.StreamManager;
import net.jalvivia.udig.project.IMap;
import net.jalvivia.udig.project.render.IViewportModel;
import net.jalvivia.udig.project.ui.PlatformGIS;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.ole.win32.OleControlSite;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Slider;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * This is used to perform a search on geovideo streams.
 */
public class SearchPage extends Composite {

	/**
	 * Use this to register and update the table.
	 */
	private static TableSelector selector;
    
	/**
	 * Get the selector.
	 */
	static public TableSelector getSelector() {
		return selector;
	}

	/**
	 * Enumeration showing the current time resolution at which the sliders will
	 * display and return.
	 */
	static private enum Show {
		/** Show day resolution */
		DAY,
		/** Show hour resolution */
		HOUR,
		/** Show minute resolution */
		MINUTE,
		/** Show month resolution */
		MONTH
	}

	private static String LOCATION_SETTING = "SEARCH_LOCATION";
	private static String LOCATION_CAMERA = "CAMERA";
	private static String LOCATION_TARGET = "TARGET";

	private static String EXTENT_SETTING = "SEARCH_EXTENTS";
	private static String EXTENT_WORLD = "WORLD";
	private static String EXTENT_VIEWPORT = "VIEWPORT";

	static QualifiedName query = new QualifiedName(
			"net.jalvivia.ows3.gvs.ui", "queryInfo");

	private static String TIME_SETTING = "SEARCH_TIME";
	private static String TIME_LIVE = "LIVE";
	private static String TIME_ARCHIVED = "ARCHIVED";
	private static String TIME_BOTH = "BOTH";
	private static String TIME_NEITHER = "NEITHER";

	private static String SEARCH_PAGE = "SEARCH_PAGE";
	static String STARTTIME_SETTING = "SEARCH_START";
	static String ENDTIME_SETTING = "SEARCH_END";

	static private String STARTTIME_STATUS = "SEARCH_START_STAT";
	static private String ENDTIME_STATUS = "SEARCH_END_STAT";

	static private String STATUS_DESELECTED = "DESELECTED";

	static private String STATUS_SELECTED = "SELECTED";

	private static String ID = "net.jalvivia.ows3.gvs.ui.SearchPage";
	private boolean areaStream = true;
	private Button archivedButton;
	private StreamManager manager;
	private Button liveButton;

	private Button locationButton;

	private Button targetButton;

	private Button worldButton;

	private Button viewButton;

	List<ICFeedObject> contentList;
	private String[] columnNames;	
	Display display;
	Calendar earliestTime;
	Calendar latestTime;
	Composite queryComp;
	boolean queryVisible = true;
	Table resultTable;
	IDialogSettings settings;
	private Job searchJob;
	private Runnable playJob;
	private Show showWhat;
	ICFeedSorter sorter;

	OleControlSite controlSite;
	Button timeButtonEnd;
	Button timeButtonStart;
	int timeEndLast;

	private Job timeJob;
	Label timeLabelEnd;
	Label timeLabelStart;

	Slider timeSlideEnd;

	Slider timeSlideStart;
	int timeStartLast;

	String updateID;
	private Runnable updateJob;

	/**
	 * Builds the query panel on top and the result table below it, which fills the rest. Runs on
	 * the UI thread: the time-range job and the selector capture display state from here.
	 */
	public SearchPage(Composite parent, int style) {
		super(parent, style);
		int off = 0;

		// Set up the basic form.
		this.setLayout(new FormLayout());


		// Get the dialog settings
		settings = GeoVideoPlugin.getDefault().getDialogSettings().getSection(
		SEARCH_PAGE);
		// The section is created on first use, so settings is never null after this and every init
		// method can read from it.
		if (settings == null)
			settings = GeoVideoPlugin.getDefault().getDialogSettings()
			.addNewSection(SEARCH_PAGE);

		// Initialize the time range (grab the values);
		getTimeRange();

		// Create the composite holding the query panel.
		queryComp = new Composite(this, SWT.NONE);
		FormData scdata = new FormData();
		scdata.top = new FormAttachment(0, off);
		scdata.left = new FormAttachment(0, off);
		scdata.right = new FormAttachment(100, off);
		queryComp.setLayoutData(scdata);
		queryComp.setLayout(new FormLayout());

		initResultTable();

		Group timeGroup = new Group(queryComp, SWT.NONE);
		initTimeWidgets(timeGroup);

		Composite checkComp = new Composite(queryComp, SWT.NONE);
		checkComp.setLayout(new RowLayout(SWT.VERTICAL));

		initExtentComp(checkComp);
		initTimeComp(checkComp);
		initLocationComp(checkComp);

		Composite buttonComp = new Composite(queryComp, SWT.NONE);
		buttonComp.setLayout(new RowLayout(SWT.HORIZONTAL | SWT.RIGHT));

		Button searchButton = new Button(buttonComp, SWT.PUSH);
		searchButton.setText(Policy.bind("SearchPage.searchButton")); //$NON-NLS-1$
		searchButton.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				// Do nothing
			}

			public void widgetSelected(SelectionEvent e) {
				updateSettings();
				executeQuery();
			}
		});

		// Put in the components to the queryComp
		FormData tgdata = new FormData();
		tgdata.top = new FormAttachment(0, off);
		tgdata.left = new FormAttachment(0, off);
		tgdata.right = new FormAttachment(100, off);
		timeGroup.setLayoutData(tgdata);

		FormData rcdata = new FormData();
		rcdata.top = new FormAttachment(timeGroup, off);
		rcdata.left = new FormAttachment(0, off);
		rcdata.right = new FormAttachment(100, off);
		checkComp.setLayoutData(rcdata);

		// One button needs a little space around it, so making it a composite
		// to avoid
		// weirdness.
		FormData bcdata = new FormData();
		bcdata.top = new FormAttachment(checkComp, off);
		bcdata.bottom = new FormAttachment(100, off);
		bcdata.left = new FormAttachment(0, off);
		bcdata.right = new FormAttachment(100, off);
		buttonComp.setLayoutData(bcdata);

		// Put in the components to the main composite
		FormData rtdata = new FormData();
		rtdata.top = new FormAttachment(queryComp, off);
		rtdata.bottom = new FormAttachment(100, off);
		rtdata.left = new FormAttachment(0, off);
		rtdata.right = new FormAttachment(100, off);
		resultTable.setLayoutData(rtdata);

		// Set up the selector.
		selector = new TableSelector() {

			public void playTableItem(String id) {
				if (display != null) {
					updateID = id;
					// syncExec blocks the caller until the row is selected, so the play job then
					// sees that selection.
					display.syncExec(getUpdateJob());
					display.syncExec(getPlayJob());
				}
			}

			public void selectTableItem(String id) {
				if (display != null) {
					updateID = id;
					display.syncExec(getUpdateJob());
				}

			}

		};
		manager = new StreamManager();
	}

	/**
	 * Add a feed object to the list.
	 * @param feed is the feed being added.
	 */
	void addFeedItem(ICFeedObject feed) {
		getContentList().add(feed);
	}

	/**
	 * Take a string and turn it into a calendar
	 * @param date is the string
	 */
	Calendar calStr(String date) {
		// A missing setting or an unparseable string gives null, which leaves the slider at its
		// default position in refreshTimeBits.
		if (date == null)
			return null;
		DateFormat format = new SimpleDateFormat("M/d/y h:m:s a");
		Calendar cal = new GregorianCalendar();
		try {
			cal.setTime(format.parse(date));
			return cal;
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * Clear out the content.
	 */
	void clearContent() {
		getContentList().clear();
	}

	/**
	 * Get rid of the object.
	 */
	public void dispose() {
		super.dispose();
		if (manager != null) 
			manager.stopStreamThread(PlatformGIS.getActiveMap());
		return;
	}

	/**
	 *	Start the process of executing a query.
	 */
	void executeQuery() {

		// Neither live nor archived means no query runs and the stream thread is not started. The
		// content list is kept as it was.
		if (archivedButton.getSelection() == false
				&& liveButton.getSelection() == false) {
			resultTable.clearAll();
			return;
		}

		// Create the query
		QueryObject qObj = getQueryObject();
		// Add the map graphic
		GeoVideoPlugin.getDefault().addMapGraphic();

		// Execute the query.
		Job job = getSearchJob();
		job.setProperty(query, qObj);
		job.schedule();

		// Start the stream thread.
		manager.startStreamThread();
	}


	private String formatCal(Calendar cal) {
		if (cal == null) {
			return "";
		}
		// A null calendar gives an empty cell instead of failing the row.
		return String.format("%1$tk:%1$tM:%1tS %1$tb %1$te, %1$tY ", cal);
	}

	private String formatEnv(Envelope env) {
		// Three decimals per coordinate, for example "-180.000, -90.000; 180.000, 90.000" for the
		// world extent.
		return String.format("%.3f, %.3f; %.3f, %.3f", env.getMinX(), env
				.getMinY(), env.getMaxX(), env.getMaxY());
	}

	String[] getColumnNames() {
		// Built once in Column.values() order and cached.
		if (columnNames == null) {
			List<String> list = new LinkedList<String>();
			for (Column col : Column.values()) 
				list
				.add(col.getName());
			columnNames = list
			.toArray(new String[0]);
		}
		return columnNames;
	}

	private List<ICFeedObject> getContentList() {
		if (contentList == null) {
			contentList = new LinkedList<ICFeedObject>();
		}
		return contentList;
	}

	Runnable getPlayJob() {
		if (playJob == null) 
			playJob = new Runnable() {

				public void run() {
					// verifyVideo makes sure the selected row is the requested id. If the update
					// job found no matching row, nothing plays.
					if (updateID == null)
						return;
					if (verifyVideo(updateID)) 
						startVideo();
				}

			};
			return playJob;
	}

	/**
	 * Get the query information.
	 * @return information is the query object based on the current state of the components.
	 */
	private QueryObject getQueryObject() {

		// Get the basic options
		boolean archived = archivedButton.getSelection();
		boolean live = liveButton.getSelection();
		boolean target = targetButton.getSelection();

		boolean viewport = viewButton.getSelection();
		// Whole-world lon/lat box (minX, maxX, minY, maxY). It is used when World is chosen, or
		// when Viewport is chosen but no map is active.
		Envelope env = null;
		try {
			env = new Envelope(-180, 180, -90, 90);
		} catch (Exception ex) {
			GeoVideoPlugin.log("Default Envelope Failure", ex);
		}

		if (viewport) {
			IMap map = PlatformGIS.getActiveMap();
			if (map != null) {
				IViewportModel model = map.getViewportModel();
				env = model.getBounds();

			}
		}
		// Get the time ranges
		Calendar startTime = getTimeToResolution(timeSlideStart); 
		Calendar endTime = getTimeToResolution(timeSlideEnd);

		// Create the query object
		return new QueryObject(live, archived, target, env, startTime, endTime);
	}

	/**
	 * Create the search job to run in the background.
	 * @return job is the job to run.
	 */
	private Job getSearchJob() {
		if (searchJob == null) {

			// Get the display.
			display = Display.getCurrent();

			// Create the job
			searchJob = new Job(Policy.bind("SearchPage.query")) {

				protected IStatus run(IProgressMonitor monitor) {


					// Get the query information.
					QueryObject queryObj = (QueryObject) getProperty(query);

					if (queryObj == null) {
						GeoVideoPlugin.log("No Query Object.");
						return Status.CANCEL_STATUS;
					}

					GeoVideoPlugin.log("Executing query");

					// Get the connector and build the query, get the 100 first results.
					IntergraphConnector conn = IntergraphConnector
					.getInstance();
					StringBuffer queryString = new StringBuffer();
					// Both checked adds no filter. Neither cannot reach here, because executeQuery
					// returns early.
					if (queryObj.isArchived() == true
							&& queryObj.isLive() == false) {
						queryString.append("isLive = '0'");
					} else if (queryObj.isLive() == true
							&& queryObj.isArchived() == false) {
						queryString.append("isLive = '1'");
					}

					// Execute the query.
					final Iterator<ICFeedObject> it = conn
					.queryFeedObjs(queryString.toString(), 100,
							queryObj.getEnv(), queryObj.getStartTime(),
							queryObj.getEndTime());

					// Don't actually do the stuff here
					Runnable run = new Runnable() {

						public void run() {
							clearContent();
							while (it.hasNext()) {
								ICFeedObject obj = it.next();
								addFeedItem(obj);
							}
							updateTable();
						}

					};

					// A failure while filling the table is logged, and the job still reports OK.
					try {
						display.syncExec(run);
					} catch (Exception ex) {
						GeoVideoPlugin.log(Policy.bind("SearchPage.query") + ".run", ex);
					}
					GeoVideoPlugin.log("Complete");
					return Status.OK_STATUS;
				}

			};
		}
		return searchJob;
	}

	/**
	 * Determine the time resolution from the range of available times.
	 * @return showing the current state for how the most is shown.
	 */
	private Show getShowWhat() {
		// Cached on the first successful call until the time job reads a new range. It returns
		// null without caching while either end of the range is unknown.
		if (showWhat == null) {
			if (earliestTime == null || latestTime == null) {
				return null;
			}

			long startTime = earliestTime.getTimeInMillis();
			long endTime = latestTime.getTimeInMillis();
			long diff = endTime - startTime;

			// 180 days = 15,552,000,000 ms, 7 days = 604,800,000 ms, 3 days = 259,200,000 ms. A
			// 10-day range gives DAY, and a 2-day range gives MINUTE.
			long sixM = 6 * 30L * 24L * 60L * 60L * 1000L;
			long sevenD = 7L * 24L * 60L * 60L * 1000L;
			long threeD = 3L * 24L * 60L * 60L * 1000L;

			if (diff > sixM) {
				showWhat = Show.MONTH;
			} else if (diff > sevenD) {
				showWhat = Show.DAY;
			} else if (diff > threeD) {
				showWhat = Show.HOUR;
			} else {
				showWhat = Show.MINUTE;
			}
		}
		return showWhat;
	}

	/**
	 * Get the current sorter.
	 * @return sorter is the sorter.
	 */
	private ICFeedSorter getSorter() {
		if (sorter == null)  {
			sorter = new ICFeedSorter(Column.ID);
		}
		return this.sorter;
	}

	/**
	 * Get the time for the slider to resolution.
	 * @param slider is the slider to return the time for.
	 * @return result is the time for the slider.
	 */
	Calendar getTime(Slider slider) {
		if (earliestTime == null || latestTime == null) {
			return null;
		}
		int sel = slider.getSelection();
		// An SWT slider selection goes no higher than maximum minus the thumb, which defaults to
		// 10. With maximum 110 the usable positions are 0 to 100.
		int max = slider.getMaximum() - 10;

		// Worked example: selection 50 gives ratio 0.5, so a range from Jan 1 to Jan 11 maps to
		// Jan 6.
		double ratio = (double) sel / (double) max;
		long startMillis = earliestTime.getTimeInMillis();
		long endMillis = latestTime.getTimeInMillis();
		// Returns null for a zero-length range, as well as when either end is unknown.
		if (startMillis == endMillis)
			return null;
		long timeMillis = (long) ((endMillis - startMillis) * ratio)
		+ startMillis;
		Calendar result = new GregorianCalendar();
		result.setTimeInMillis(timeMillis);
		return result;
	}

	/**
	 * Get the job to get the time range for the sliders.
	 * @return timeJob is the job.
	 */
	private Job getTimeJob() {
		if (timeJob == null) {
			final Display currentDisplay = Display.getCurrent();
			timeJob = new Job(Policy.bind("SearchPage.timeJob")) {

				// Runs off the UI thread. It scans every feed for the earliest start and latest
				// end, then hands off to refreshTimeBits through the display captured on the
				// creating thread.
				protected IStatus run(IProgressMonitor monitor) {

					// Get the connection
					IntergraphConnector conn = IntergraphConnector
					.getInstance();

					// Get the time range. It is built apart and then set whole, so the UI thread
					// never reads half of it, and its resolution is worked out anew.
					Calendar earliest = null;
					Calendar latest = null;
					Iterator<ICFeedObject> it = conn.queryFeedObjs();
					while (it.hasNext()) {
						ICFeedObject feed = it.next();
						if (earliest == null
								|| earliest
								.after(feed
										.getStartDateTime()))
							earliest = feed.getStartDateTime();
						if (latest == null
								|| latest.before(feed.getEndDateTime()))
							latest = feed.getEndDateTime();
					}
					earliestTime = earliest;
					latestTime = latest;
					showWhat = null;

					refreshTimeBits(currentDisplay);
					return Status.OK_STATUS;
				}

			};
		}
		return timeJob;
	}

	/**
	 * Get the time label for a slider.
	 * @param slider is the slider to get the text from.
	 * @return result is the string representation of the time at the slider point.
	 */
	String getTimeLabel(Slider slider) {
		if (slider.getEnabled() == false)
			return Policy.bind("SearchPage.noTime");
		Calendar time = getTime(slider);
		// A null here means no range or a zero-length range. Otherwise both ends are known, so
		// getShowWhat below is not null.
		if (time == null) {
			return "N/A";
		}
		String result = time.getTime().toString();
		switch (getShowWhat()) {
		case DAY:
			result = String.format("%1$tb %1$te, %1$tY", time);
			break;
		case HOUR:
			result = String.format("%1$tl %1$tp, %1$tb %1$te", time);
			break;
		case MINUTE:
			result = String.format("%1$tl:%1$tM %1$tp, %1$tb %1$te", time);
			break;
		case MONTH:
			result = String.format("%1$tB, %1$tY", time);
			break;
		}

		return result;
	}

	/**
	 * Begins the process of getting the time range.
	 */
	void getTimeRange() {
		getTimeJob().schedule();
	}
	
	/**
	 * Get the current time to the resolution determined by the shown item.
	 * @param slider is the slider to get the time for.
	 * @return cal is the calendar for the slider time slot.
	 */
	Calendar getTimeToResolution(Slider slider) {
		if (slider.getEnabled() == false)
			return null;
		if (getShowWhat() == null) {
			return null;
		}
		Calendar cal = getTime(slider);
		// A zero-length range has no time to round.
		if (cal == null) {
			return null;
		}
		// The start is rounded down and the end is rounded up to the shown resolution, so the
		// query covers whole periods. For DAY, 14:37:22 becomes 00:00:00.000 at the start and
		// 23:59:59.999 at the end.
		if (slider == timeSlideStart) {
			switch (getShowWhat()) {
			// The cases fall through on purpose. MONTH also clears hour and minute, DAY also
			// clears minute, and every case then clears seconds and milliseconds below.
			case MONTH:
				cal.set(Calendar.DAY_OF_MONTH, cal
						.getActualMinimum(Calendar.DAY_OF_MONTH));
			case DAY:
				cal.set(Calendar.HOUR_OF_DAY, cal
						.getActualMinimum(Calendar.HOUR_OF_DAY));
			case HOUR:
				cal.set(Calendar.MINUTE, cal
						.getActualMinimum(Calendar.MINUTE));
			case MINUTE:
				break;

			}
			cal.set(Calendar.SECOND, cal
					.getActualMinimum(Calendar.SECOND));
			cal.set(Calendar.MILLISECOND, cal
					.getActualMinimum(Calendar.MILLISECOND));
		} else {
			switch (getShowWhat()) {
			// Same fall-through as above, but it fills each field with its maximum.
			case MONTH:
				cal.set(Calendar.DAY_OF_MONTH, cal
						.getActualMaximum(Calendar.DAY_OF_MONTH));
			case DAY:
				cal.set(Calendar.HOUR_OF_DAY, cal
						.getActualMaximum(Calendar.HOUR_OF_DAY));
			case HOUR:
				cal.set(Calendar.MINUTE, cal
						.getActualMaximum(Calendar.MINUTE));
			case MINUTE:
				break;
			}
			cal.set(Calendar.SECOND, cal
					.getActualMaximum(Calendar.SECOND));
			cal.set(Calendar.MILLISECOND, cal
					.getActualMaximum(Calendar.MILLISECOND));
		}

		return cal;
	}

	/**
	 * Return the update job.
	 * @return updateJob is the update job.
	 */
	Runnable getUpdateJob() {

		if (updateJob == null) {
			updateJob = new Runnable() {

				public void run() {
					if (updateID == null) {
						return;
					}
					// The selection is cleared first, so an id with no matching row leaves nothing
					// selected.
					resultTable.setSelection(new int[0]);
					for (TableItem item : resultTable.getItems()) {
						if (item.getText(Column.ID.getIndex()).equals(updateID)) {
							resultTable.setSelection(new TableItem[] {item});
							break;
						}
					}

				}

			};
		}

		return updateJob;
	}

	public boolean hasAreaStream() {
		return this.areaStream;
	}

	/**
	 * Close the page.
	 */
	public void hide() {
	}

	/**
	 * Initialize the extents area of the composite.
	 * @param checkComp is the component that contains the extent stuff.
	 */
	private void initExtentComp(Composite checkComp) {

		// Create a new composite for group functionality.
		Composite comp1 = new Composite(checkComp, SWT.NONE);
		comp1.setLayout(new RowLayout(SWT.VERTICAL));
		worldButton = new Button(comp1, SWT.RADIO);
		worldButton.setText(Policy.bind("SearchPage.wbbox")); //$NON-NLS-1$
		viewButton = new Button(comp1, SWT.RADIO);
		viewButton.setText(Policy.bind("SearchPage.bbox")); //$NON-NLS-1$

		// Find out what the settings are.
		String status = settings.get(EXTENT_SETTING);
		// With no saved value the viewport extent is the default.
		if (status == null
				|| (status != null && status.equals(EXTENT_VIEWPORT) == true)) {
			viewButton.setSelection(true);
		} else {

			worldButton.setSelection(true);
		}
	}

	/**
	 * Initialize the components related to camera or target location.
	 * @param checkComp is the compenent containing the components.
	 */
	private void initLocationComp(Composite checkComp) {

		// Create new composite for buttons.
		Composite comp3 = new Composite(checkComp, SWT.NONE);
		comp3.setLayout(new RowLayout(SWT.VERTICAL));

		locationButton = new Button(comp3, SWT.RADIO);
		locationButton.setText(Policy.bind("SearchPage.location")); //$NON-NLS-1$
		targetButton = new Button(comp3, SWT.RADIO);
		targetButton.setText(Policy.bind("SearchPage.target")); //$NON-NLS-1$

		String status = settings.get(LOCATION_SETTING);
		// With no saved value camera location is the default. Any value other than CAMERA selects
		// target.
		if (status != null && status.equals(LOCATION_CAMERA) != true) {
			targetButton.setSelection(true);
		} else {
			locationButton.setSelection(true);
		}

	}

	/**
	 * Initialize the result table
	 */
	private void initResultTable() {

		// Create the scrollable table.
		resultTable = new Table(this, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION);

		// Turn on the lines and headers
		resultTable.setLinesVisible(true);
		resultTable.setHeaderVisible(true);


		// Create the Menu for the table
		Menu rtMenu = new Menu(resultTable);
		MenuItem rtmItem = new MenuItem(rtMenu, SWT.PUSH);
		rtmItem.setText(Policy.bind("SearchPage.showVid"));
		rtmItem.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				// Do nothing
			}

			public void widgetSelected(SelectionEvent e) {
				startVideo();
			}
		});
		resultTable.setMenu(rtMenu);

		resultTable.addMouseListener(new MouseAdapter() {

			public void mouseDoubleClick(MouseEvent event) {
				Point point = new Point(event.x, event.y);
				TableItem item = resultTable.getItem(point);
				if (item == null)
					return;
				resultTable.setSelection(new TableItem[] {item});
				startVideo();
			}

		});

		// Set up the columns and callback listeners.
		int idWidth = 25;
		// Column widths in pixels.
		int booleanWidth = 35;
		int timeWidth = 150;
		int descWidth = 120;
		int textWidth = 150;
		int envWidth = 200;
		int shortTextWidth = 50;

		// Each column is inserted at its Column index, because setItems and the id lookups read
		// cells by that index. Clicking a header sorts by that column.
		TableColumn col = new TableColumn(resultTable, SWT.LEFT, Column.ID.getIndex());
		col.setText(Column.ID.getName());
		col.setWidth(idWidth);
		col.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				setSorter(Column.ID);
			}

		});

		col = new TableColumn(resultTable, SWT.LEFT, Column.DESCRIPTION.getIndex());
		col.setText(Column.DESCRIPTION.getName());
		col.setWidth(descWidth);
		col.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				setSorter(Column.DESCRIPTION);
			}

		});


		col = new TableColumn(resultTable, SWT.LEFT, Column.LOCATION.getIndex());
		col.setText(Column.LOCATION.getName());
		col.setWidth(textWidth);
		col.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				setSorter(Column.LOCATION);
			}

		});

		col = new TableColumn(resultTable, SWT.LEFT, Column.HASLOCSTREAM.getIndex());
		col.setText(Column.HASLOCSTREAM.getName());
		col.setWidth(booleanWidth);
		col.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				setSorter(Column.HASLOCSTREAM);
			}

		});

		col = new TableColumn(resultTable, SWT.LEFT, Column.HASVIDSTREAM.getIndex());
		col.setText(Column.HASVIDSTREAM.getName());
		col.setWidth(booleanWidth);
		col.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				setSorter(Column.HASVIDSTREAM);
			}

		});

		col = new TableColumn(resultTable, SWT.LEFT, Column.ENVELOPE.getIndex());
		col.setText(Column.ENVELOPE.getName());
		col.setWidth(envWidth);
		col.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				setSorter(Column.ENVELOPE);
			}

		});

		col = new TableColumn(resultTable, SWT.LEFT, Column.ARCHIVED.getIndex());
		col.setText(Column.ARCHIVED.getName());
		col.setWidth(booleanWidth);
		col.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				setSorter(Column.ARCHIVED);
			}

		});

		col = new TableColumn(resultTable, SWT.LEFT, Column.STARTDATE.getIndex());
		col.setText(Column.STARTDATE.getName());
		col.setWidth(timeWidth);
		col.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				setSorter(Column.STARTDATE);
			}

		});

		col = new TableColumn(resultTable, SWT.LEFT, Column.ENDDATE.getIndex());
		col.setText(Column.ENDDATE.getName());
		col.setWidth(timeWidth);
		col.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				setSorter(Column.ENDDATE);
			}

		});

		col = new TableColumn(resultTable, SWT.LEFT, Column.FEEDSTATE.getIndex());
		col.setText(Column.FEEDSTATE.getName());
		col.setWidth(shortTextWidth);
		col.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				setSorter(Column.FEEDSTATE);
			}

		});

		col = new TableColumn(resultTable, SWT.LEFT, Column.SOURCE.getIndex());
		col.setText(Column.SOURCE.getName());
		col.setWidth(shortTextWidth);
		col.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				setSorter(Column.SOURCE);
			}

		});
	}

	/**
	 * Initialize the time components.
	 * @param checkComp is the component that holds all the components.
	 */
	private void initTimeComp(Composite checkComp) {
		Composite comp2 = new Composite(checkComp, SWT.NONE);
		comp2.setLayout(new RowLayout(SWT.VERTICAL));

		liveButton = new Button(comp2, SWT.CHECK);
		liveButton.setText(Policy.bind("SearchPage.live")); //$NON-NLS-1$
		archivedButton = new Button(comp2, SWT.CHECK);
		archivedButton.setText(Policy.bind("SearchPage.archive")); //$NON-NLS-1$
		String s = settings.get(TIME_SETTING);

		// Decide what buttons should be selected.
		if (s == null ||
				(s != null &&
						(s.equals(TIME_LIVE)||
								s.equals(TIME_BOTH))
				)) {
			liveButton.setSelection(true);
		}

		if (s != null && (s.equals(TIME_ARCHIVED) || s.equals(TIME_BOTH))) {
			archivedButton.setSelection(true);
		}
	}

	/**
	 * Initialize the widgets for the time scheme.
	 * @param timeGroup is the composite for the time widgets.
	 */
	private void initTimeWidgets(Group timeGroup) {
		timeGroup.setLayout(new FormLayout());
		timeGroup.setText(Policy.bind("SearchPage.time"));
		int off  = 0;
		this.timeButtonStart = new Button(timeGroup, SWT.CHECK);
		this.timeButtonStart.setText(Policy.bind("SearchPage.start"));
		// The check buttons stay disabled until the time job has found a range.
		this.timeButtonStart.setEnabled(false);
		String status = settings.get(STARTTIME_STATUS);
		// A missing status counts as selected.
		this.timeButtonStart.setSelection((status == null || status.equals(STATUS_SELECTED)));
		this.timeButtonStart.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				// Do nothing;
			}

			public void widgetSelected(SelectionEvent e) {
				timeSlideStart.setEnabled(timeButtonStart.getSelection());
				timeLabelStart.setText(getTimeLabel(timeSlideStart));
			}


		});
		this.timeButtonEnd = new Button(timeGroup, SWT.CHECK);
		this.timeButtonEnd.setText(Policy.bind("SearchPage.end"));
		this.timeButtonEnd.setEnabled(false);
		status = settings.get(ENDTIME_STATUS);
		this.timeButtonEnd.setSelection((status == null || status.equals(STATUS_SELECTED)));
		this.timeButtonEnd.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				// Do nothing
			}

			public void widgetSelected(SelectionEvent e) {
				timeSlideEnd.setEnabled(timeButtonEnd.getSelection());
				timeLabelEnd.setText(getTimeLabel(timeSlideEnd));
			}

		});

		this.timeSlideStart = new Slider(timeGroup, SWT.HORIZONTAL);
		this.timeSlideStart.setMinimum(0);
		// Maximum 110 with the default thumb of 10 gives positions 0 to 100. getTime and setTime
		// subtract that 10.
		this.timeSlideStart.setMaximum(110);
		this.timeSlideStart.setSelection(0);
		this.timeSlideStart.setEnabled(false);

		this.timeSlideEnd = new Slider(timeGroup, SWT.HORIZONTAL);
		this.timeSlideEnd.setMinimum(0);
		this.timeSlideEnd.setMaximum(110);
		this.timeSlideEnd.setSelection(110);
		this.timeSlideEnd.setEnabled(false);

		this.timeLabelStart = new Label(timeGroup, SWT.RIGHT | SWT.HORIZONTAL);
		this.timeLabelStart.setText(getTimeLabel(timeSlideStart));
		this.timeLabelStart.setSize(35, 13);

		this.timeLabelEnd = new Label(timeGroup, SWT.RIGHT | SWT.HORIZONTAL);
		this.timeLabelEnd.setText(getTimeLabel(timeSlideEnd));
		this.timeLabelEnd.setSize(35, 13);

		FormData tslsData = new FormData();
		tslsData.top = new FormAttachment(0, off);
		tslsData.left = new FormAttachment(0, off);
		this.timeButtonStart.setLayoutData(tslsData);

		FormData tlsData = new FormData();
		tlsData.top = new FormAttachment(0, off);
		tlsData.left = new FormAttachment(this.timeButtonStart, off);
		tlsData.right = new FormAttachment(100, off);
		this.timeLabelStart.setLayoutData(tlsData);

		FormData tssData = new FormData();
		tssData.top = new FormAttachment(this.timeButtonStart, off);
		tssData.left = new FormAttachment(0, off);
		tssData.right = new FormAttachment(100, off);
		this.timeSlideStart.setLayoutData(tssData);

		FormData tsleData = new FormData();
		tsleData.top = new FormAttachment(this.timeSlideStart, off);
		tsleData.left = new FormAttachment(0, off);
		this.timeButtonEnd.setLayoutData(tsleData);

		FormData tleData = new FormData();
		tleData.top = new FormAttachment(this.timeSlideStart, off);
		tleData.left = new FormAttachment(this.timeButtonEnd, off);
		tleData.right = new FormAttachment(100, off);
		this.timeLabelEnd.setLayoutData(tleData);

		FormData tseData = new FormData();
		tseData.top = new FormAttachment(this.timeButtonEnd, off);
		tseData.left = new FormAttachment(0, off);
		tseData.right = new FormAttachment(100, off);
		this.timeSlideEnd.setLayoutData(tseData);

		this.timeSlideStart.addSelectionListener(new SelectionListener() {

			// Treated the same as a normal move.
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}

			public void widgetSelected(SelectionEvent e) {
				// The listeners keep start at or before end. A move that would cross the other
				// slider is undone to the last accepted position.
				if (timeSlideStart.getSelection() 
						<= timeSlideEnd.getSelection()) {
					timeLabelStart.setText(getTimeLabel(timeSlideStart));
					timeStartLast = timeSlideStart.getSelection(); 
				} else
					timeSlideStart.setSelection(timeStartLast);
			}

		});


		this.timeSlideEnd.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}

			public void widgetSelected(SelectionEvent e) {
				if (timeSlideStart.getSelection() 
						<= timeSlideEnd.getSelection()) {
					timeLabelEnd.setText(getTimeLabel(timeSlideEnd));
					timeEndLast = timeSlideEnd.getSelection();
				} else
					timeSlideEnd.setSelection(timeEndLast);
			}

		});
	}

	/**
	 * @return visible is true if the query panel is visible.
	 */
	public boolean isQueryVisible() {
		return queryVisible;
	}

	/**
	 * This query gets camera information.
	 * @param conn is the connection to the database.
	 * @param queryString is the query to perform.
	 */
	void queryCamera(IntergraphConnector conn, String queryString) {
		IMap map = PlatformGIS.getActiveMap();
		if (map == null) {
			return;
		}
		IViewportModel model = map.getViewportModel();
		Envelope env = model.getBounds();
		GregorianCalendar startTime = new GregorianCalendar();
		// Start and end are the same instant. Results are only logged.
		GregorianCalendar endTime = (GregorianCalendar) startTime.clone();
		Iterator<ICCameraObject> it = conn.queryCameraObjs(
				queryString, 100, env, startTime, endTime);
		while (it.hasNext()) {
			ICCameraObject obj = it.next();
			GeoVideoPlugin.log(obj.toString());
		}
	}

	/**
	 * Update all the time widgets based on the settings.
	 * @param currentDisplay is the display.
	 */
	void refreshTimeBits(Display currentDisplay) {
		Runnable runnable = new Runnable() {

			public void run() {
				// Set the start components

				timeSlideStart.setEnabled(earliestTime!=null && timeButtonStart.getSelection());
				timeButtonStart.setEnabled(earliestTime != null);
				Calendar cal;
				cal = calStr(settings
						.get(STARTTIME_SETTING));
				if (cal != null) {
					setTime(timeSlideStart, cal);
				} else {
					timeSlideStart.setSelection(0);
				}
				timeLabelStart.setText(getTimeLabel(timeSlideStart));
				timeStartLast = timeSlideStart.getSelection();

				// Set the end component
				timeSlideEnd.setEnabled(latestTime!=null && timeButtonEnd.getSelection());
				timeButtonEnd.setEnabled(latestTime != null);
				cal = calStr(settings
						.get(ENDTIME_SETTING));
				if (cal != null) {
					setTime(timeSlideEnd, cal);
				} else {
					timeSlideEnd.setSelection(100);
				}
				timeLabelEnd.setText(getTimeLabel(timeSlideEnd));
				timeEndLast = timeSlideEnd.getSelection();
			}

		};
		currentDisplay.syncExec(runnable);
	}

	/**
	 * Update all the items for a table item.
	 * @param item is the table item to update
	 * @param feed is the feed being used to update.
	 */ 
	void setItems(TableItem item, ICFeedObject feed) {
		item.setText(Column.ID.getIndex(), Integer
				.toString(feed.getFeedId()));
		item.setText(Column.DESCRIPTION.getIndex(), feed
				.getFeedDescription());
		item.setText(Column.LOCATION.getIndex(), feed
				.getLocationURL());
		item.setText(Column.HASLOCSTREAM.getIndex(),
				Boolean.toString(feed.hasStreamOfLocationTime()));
		item.setText(Column.HASVIDSTREAM.getIndex(),
				Boolean.toString(feed.hasStreamOfVideo()));
		item.setText(Column.ENVELOPE.getIndex(), formatEnv(feed.getEnvelope()));
		item.setText(Column.ARCHIVED.getIndex(), Boolean.toString(feed
				.isArchived()));
		item.setText(Column.STARTDATE.getIndex(), formatCal(feed.getStartDateTime()));
		item.setText(Column.ENDDATE.getIndex(), formatCal(feed.getEndDateTime()));
		item.setText(Column.FEEDSTATE.getIndex(), feed.getFeedState());
		item.setText(Column.SOURCE.getIndex(), feed.getSource());
	}

	/**
	 * Update the query visibility status
	 * @param vis is true if the query panel should be visable.
	 */
	public void setQueryVisible(boolean vis) {
		queryComp.setVisible(vis);
		queryVisible = vis;
		if (vis) {
			// Hiding pins the bottom to the top edge, so the panel takes no height and the table,
			// attached below it, grows into the space. Showing removes the bottom attachment so
			// the panel gets its natural height again. layout(true) drops cached sizes so this
			// takes effect.
			if (queryComp.getLayoutData() instanceof FormData) {
				FormData data = (FormData) queryComp.getLayoutData();
				data.bottom = null;
			}
		} else { 
			if (queryComp.getLayoutData() instanceof FormData) {
				FormData data = (FormData) queryComp.getLayoutData();
				data.bottom = new FormAttachment(0, 0);
			}
		}
		this.layout(true);
	}

	/**
	 * Either inverts or replaces the sorter based on the column.
	 * @param column is the column to suspect.
	 */
	void setSorter(Column column) {
		// Clicking the current sort column inverts the order. Another column gets a new sorter.
		// Either way the table is rebuilt.
		if (getSorter().equalsColumn(column)) {
			sorter.invert();
		} else {
			sorter = new ICFeedSorter(column);
		}
		this.updateTable();
	}

	/**
	 * Set the widget to the time min and max.
	 * @param slider is the slider to manipulate.
	 * @param time the time we're trying to set the slider to.
	 */
	void setTime(Slider slider, Calendar time) {
		// Inverse of getTime. Times before the range snap to 0, and times after it go to the
		// slider maximum.
		if (earliestTime == null || latestTime == null) {
			return;
		}
		if (time.before(earliestTime)) {
			slider.setSelection(0);
			return;
		}

		if (time.after(latestTime)) {
			slider.setSelection(slider.getMaximum());
			return;
		}

		int max = slider.getMaximum()-10;

		long startMillis = earliestTime.getTimeInMillis();
		long endMillis = latestTime.getTimeInMillis();
		long curMillis = time.getTimeInMillis();
		if (startMillis == endMillis)
			return;
		long diff1 = endMillis - startMillis;
		long diff2 = curMillis - startMillis;
		double ratio = (double) diff2 / (double) diff1;

		// Worked example: 3 days into a 10-day range gives ratio 0.3 and position 30. The cast
		// truncates.
		int point = (int) (ratio*max);
		slider.setSelection(point);
	}

	/**
	 * Start the geoVideoView showing that video stream url.
	 */
	void startVideo() {
		TableItem[] items = resultTable.getSelection();
		if (items.length == 0)
			return;
		TableItem item = items[0];
		// The Location cell holds the feed URL. An empty cell means there is nothing to play.
		String feedUrl = item.getText(Column.LOCATION.getIndex());
		if (feedUrl == null || feedUrl.length() == 0) {
			GeoVideoPlugin.log("No Video");
			return;
		}
		IViewPart part = null;
		GeoVideoView vidView = null;
		try {

			IWorkbench bench = PlatformUI.getWorkbench();
			IWorkbenchPage page = bench.getActiveWorkbenchWindow()
			.getActivePage();
			// The video view is opened or brought forward. The feed is only passed on if the part
			// really is a GeoVideoView.
			part = page.showView(GeoVideoView.VIEW_ID);

			if (part instanceof GeoVideoView) {
				vidView = (GeoVideoView) part;
				vidView.initFeed(feedUrl);
			}
		} catch (PartInitException e2) {
			GeoVideoPlugin.log(ID + ".startVideo", e2);
		}
	}
	/**
	 * Return the date as a string in the form stored in the settings.
	 * @param date is the calendar date we're setting the string to.
	 */
	 private String strCal(Calendar date) {
		 // Writes the strings that calStr reads back into a calendar.
		 return String.format("%1$tm/%1$te/%1$tY %1$tl:%1$tM:%1$tS %1$Tp", date);
	 }
	/**
	 * Toggle the areas stream
	 */
	public void toggleAreaStream() {
		this.areaStream = !areaStream;
		// Switching off stops streaming for the map that is active now.
		if (areaStream == false)
		{
			IMap map = PlatformGIS
			.getActiveMap();
			manager.stopStreamThread(map);
		}
		else
			manager.startStreamThread();
	}

	/**
	 * Update the settings file. Needs to be used to transfer
	 * the settings from the buttons to the settings object.
	 */
	void updateSettings() {
		// Called before each search, so the current panel choices are saved. Start and end times
		// are stored even when their boxes are unchecked.
		if (settings == null)
			return;

		/** Start time */
		if (this.timeButtonStart.getSelection() == true)
			settings.put(STARTTIME_STATUS, STATUS_SELECTED);
		else
			settings.put(STARTTIME_STATUS, STATUS_DESELECTED);

		settings.put(STARTTIME_SETTING, strCal(getTime(timeSlideStart)));

		/** End time */
		if (this.timeButtonEnd.getSelection() == true)
			settings.put(ENDTIME_STATUS, STATUS_SELECTED);
		else
			settings.put(ENDTIME_STATUS, STATUS_DESELECTED);

		settings.put(ENDTIME_SETTING, strCal(getTime(timeSlideEnd)));

		/** Location */
		if (this.locationButton.getSelection() == true)
			settings.put(LOCATION_SETTING, LOCATION_CAMERA);
		else
			settings.put(LOCATION_SETTING, LOCATION_TARGET);

		/** Time */
		if (this.archivedButton.getSelection() ==  true &&
				this.liveButton.getSelection() == true)
			settings.put(TIME_SETTING, TIME_BOTH);
		else if (this.archivedButton.getSelection() == true) 
			settings.put(TIME_SETTING, TIME_ARCHIVED);
		else if (this.liveButton.getSelection() == true)
			settings.put(TIME_SETTING, TIME_LIVE);
		else
			settings.put(TIME_SETTING, TIME_NEITHER);

		/** Extent */
		if (this.worldButton.getSelection() == true)
			settings.put(EXTENT_SETTING, EXTENT_WORLD);
		else
			settings.put(EXTENT_SETTING, EXTENT_VIEWPORT);
	}

	/**
	 * Update the table.
	 */
	void updateTable() {
		// Sorts the shared list in place, then rebuilds every row. The row selection does not
		// survive this.
		Collections.sort(getContentList(), getSorter());
		Iterator<ICFeedObject> it = getContentList().iterator();
		resultTable.removeAll();
		while (it.hasNext()) {
				TableItem item = new TableItem(resultTable, SWT.NONE);
				setItems(item, it.next());
		}
	}

	/**
	 * Make sure the selected video is equal to the given video
	 * @param id is the id to check against.
	 * @return true if the currently selected item is the same object.
	 */
	boolean verifyVideo(String id) {
		TableItem[] items = resultTable.getSelection();
		if (items.length == 0)
			return false;
		TableItem item = items[0];
		// Compares against the ID cell text, the same text setItems writes from the feed id.
		String sid = item.getText(Column.ID.getIndex());
		return sid.equals(id);
	}

}
