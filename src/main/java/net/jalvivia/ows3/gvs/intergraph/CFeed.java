/*
 * Holds the description of one feed as plain mutable state: identifiers, a bounding box, a
 * location URL, stream and archive flags, the producing camera, state and source texts, and start
 * and end times. Each field has a getter and a setter that read or replace it directly with no
 * checks, and the full constructor assigns every field in one call. Nothing is derived or
 * validated here, so callers must keep related fields consistent themselves.
 */
package net.jalvivia.ows3.gvs.intergraph;

import java.util.Calendar;

public class CFeed extends CObject {

    /**
     * Fields are protected, so subclasses and classes in this package can read and write them
     * without going through the setters.
     */
    protected String _feedDescription;
    protected int _iFeedId;
    protected CBoundBoxLatLong _boundBoxLatLong;
    protected String _locationURL;
    protected boolean _archived;
    protected boolean _hasStreamOfLocationTime;
    protected boolean _hasStreamOfVideo;
    protected CCamera _camera;
    /**
     * Start and end times are held twice, as text and as Calendar; no code here converts between
     * them, so setting one form leaves the other unchanged.
     */
    protected String _startTimeStr;
    protected String _endTimeStr;
    protected String _feedState;
    protected String _source;
    protected Calendar _startDateTime;
    protected Calendar _endDateTime;


    /**
     * Leaves every reference null, the id 0 and every flag false until setters fill them.
     */
    public CFeed() {
    }

    /**
     * Stores each argument as given; references such as the camera and the Calendars are shared
     * with the caller rather than copied, so later changes to them show through this feed.
     */
    public CFeed(String _feedDescription, int _iFeedId, CBoundBoxLatLong _boundBoxLatLong, String _locationURL, boolean _archived, boolean _hasStreamOfLocationTime, boolean _hasStreamOfVideo, CCamera _camera, String _startTimeStr, String _endTimeStr, String _feedState, String _source, Calendar _startDateTime, Calendar _endDateTime) {
        this._feedDescription = _feedDescription;
        this._iFeedId = _iFeedId;
        this._boundBoxLatLong = _boundBoxLatLong;
        this._locationURL = _locationURL;
        this._archived = _archived;
        this._hasStreamOfLocationTime = _hasStreamOfLocationTime;
        this._hasStreamOfVideo = _hasStreamOfVideo;
        this._camera = _camera;
        this._startTimeStr = _startTimeStr;
        this._endTimeStr = _endTimeStr;
        this._feedState = _feedState;
        this._source = _source;
        this._startDateTime = _startDateTime;
        this._endDateTime = _endDateTime;
    }

    public String get_feedDescription() {
        return _feedDescription;
    }

    public void set_feedDescription(String _feedDescription) {
        this._feedDescription = _feedDescription;
    }

    public int get_iFeedId() {
        return _iFeedId;
    }

    public void set_iFeedId(int _iFeedId) {
        this._iFeedId = _iFeedId;
    }

    public CBoundBoxLatLong get_boundBoxLatLong() {
        return _boundBoxLatLong;
    }

    public void set_boundBoxLatLong(CBoundBoxLatLong _boundBoxLatLong) {
        this._boundBoxLatLong = _boundBoxLatLong;
    }

    public String get_locationURL() {
        return _locationURL;
    }

    public void set_locationURL(String _locationURL) {
        this._locationURL = _locationURL;
    }

    public boolean is_archived() {
        return _archived;
    }

    public void set_archived(boolean _archived) {
        this._archived = _archived;
    }

    public boolean is_hasStreamOfLocationTime() {
        return _hasStreamOfLocationTime;
    }

    public void set_hasStreamOfLocationTime(boolean _hasStreamOfLocationTime) {
        this._hasStreamOfLocationTime = _hasStreamOfLocationTime;
    }

    public boolean is_hasStreamOfVideo() {
        return _hasStreamOfVideo;
    }

    public void set_hasStreamOfVideo(boolean _hasStreamOfVideo) {
        this._hasStreamOfVideo = _hasStreamOfVideo;
    }

    public CCamera get_camera() {
        return _camera;
    }

    public void set_camera(CCamera _camera) {
        this._camera = _camera;
    }

    public String get_startTimeStr() {
        return _startTimeStr;
    }

    public void set_startTimeStr(String _startTimeStr) {
        this._startTimeStr = _startTimeStr;
    }

    public String get_endTimeStr() {
        return _endTimeStr;
    }

    public void set_endTimeStr(String _endTimeStr) {
        this._endTimeStr = _endTimeStr;
    }

    public String get_feedState() {
        return _feedState;
    }

    public void set_feedState(String _feedState) {
        this._feedState = _feedState;
    }

    public String get_source() {
        return _source;
    }

    public void set_source(String _source) {
        this._source = _source;
    }

    /**
     * Returns the stored Calendar itself, so changing it changes this feed's start time.
     */
    public Calendar get_startDateTime() {
        return _startDateTime;
    }

    public void set_startDateTime(Calendar _startDateTime) {
        this._startDateTime = _startDateTime;
    }

    public Calendar get_endDateTime() {
        return _endDateTime;
    }

    public void set_endDateTime(Calendar _endDateTime) {
        this._endDateTime = _endDateTime;
    }
}
