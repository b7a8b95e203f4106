package net.jalvivia.ows3.gvs;

import com.vividsolutions.jts.geom.Coordinate;

import net.jalvivia.ows3.gvs.IntergraphConnector.ICFeedObject;

/**
 * The columns of the search result table, in table order.
 */
public enum Column {
	ID, DESCRIPTION, LOCATION, HASLOCSTREAM, HASVIDSTREAM, ENVELOPE, ARCHIVED, STARTDATE, ENDDATE,
	FEEDSTATE, SOURCE;

	/**
	 * @return the position of this column in the table.
	 */
	public int getIndex() {
		return ordinal();
	}

	/**
	 * @return the header text of this column.
	 */
	public String getName() {
		return Policy.bind("Column." + name()); //$NON-NLS-1$
	}

	/**
	 * Compares two feeds on the value this column shows.
	 */
	@SuppressWarnings("unchecked")
	public int sort(ICFeedObject feed1, ICFeedObject feed2) {
		return value(feed1).compareTo(value(feed2));
	}

	@SuppressWarnings("rawtypes")
	private Comparable value(ICFeedObject feed) {
		switch (this) {
		case ID: return feed.getFeedId();
		case DESCRIPTION: return feed.getFeedDescription();
		case LOCATION: return feed.getLocationURL();
		case HASLOCSTREAM: return feed.hasStreamOfLocationTime();
		case HASVIDSTREAM: return feed.hasStreamOfVideo();
		case ENVELOPE: // lower left corner first, as the cell shows it
			return new Coordinate(feed.getEnvelope().getMinX(), feed.getEnvelope().getMinY());
		case ARCHIVED: return feed.isArchived();
		case STARTDATE: return feed.getStartDateTime();
		case ENDDATE: return feed.getEndDateTime();
		case FEEDSTATE: return feed.getFeedState();
		default: return feed.getSource();
		}
	}
}
