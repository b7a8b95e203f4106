/*
 * Holds the options for one search: live and archived flags, a target-search flag, an area and a
 * time range. Values are set only by the constructor, and the Envelope and Calendar references are
 * kept as given, so later changes to those objects show through.
 */
package net.jalvivia.ows3.gvs;

import com.vividsolutions.jts.geom.Envelope;

import java.util.Calendar;

public class QueryObject {

	private boolean archived;
	private boolean live;
	private boolean targetSearch;
	private Envelope env;
	private Calendar startTime;
	private Calendar endTime;

	public QueryObject(boolean live, boolean archived, boolean targetSearch, Envelope env, Calendar startTime, Calendar endTime) {
		this.live = live;
		this.archived = archived;
		this.targetSearch = targetSearch;
		this.env = env;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	public boolean isArchived() {
		return archived;
	}

	public boolean isLive() {
		return live;
	}

	public Calendar getEndTime() {
		return endTime;
	}

	public Envelope getEnv() {
		return env;
	}

	public Calendar getStartTime() {
		return startTime;
	}

	public boolean isTargetSearch() {
		return targetSearch;
	}
}
