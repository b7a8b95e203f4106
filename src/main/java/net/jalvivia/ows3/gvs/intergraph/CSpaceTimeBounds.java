/*
 * A plain data holder for one space/time bound: a lat/long bounding box, a location, start and end
 * times held as strings, free-text instructions, and four boolean time flags. Setters store values
 * as given, with no check on how the flags relate to each other or to the times. Booleans default
 * to false and references to null until set. Accessors come in pairs, with the boolean getters
 * named is_ rather than get_.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class CSpaceTimeBounds {
    
    public CSpaceTimeBounds() {
    }
    
    /**
     * Assigns all nine fields by position. Four booleans and three strings share types, so two
     * swapped arguments of the same type still compile and land in the wrong fields.
     */
    public CSpaceTimeBounds(net.jalvivia.ows3.gvs.intergraph.CBoundBoxLatLong _boundBoxLatLong, boolean _beforeStart, boolean _afterEnd, boolean _betweenStartEndTimes, java.lang.String _startDateTimeUTCStr, java.lang.String _endDateTimeUTCStr, net.jalvivia.ows3.gvs.intergraph.CLatLong _location, java.lang.String _instructionsEx, boolean _spansStartEndTimes) {
        this._boundBoxLatLong = _boundBoxLatLong;
        this._beforeStart = _beforeStart;
        this._afterEnd = _afterEnd;
        this._betweenStartEndTimes = _betweenStartEndTimes;
        this._startDateTimeUTCStr = _startDateTimeUTCStr;
        this._endDateTimeUTCStr = _endDateTimeUTCStr;
        this._location = _location;
        this._instructionsEx = _instructionsEx;
        this._spansStartEndTimes = _spansStartEndTimes;
    }
    
    public net.jalvivia.ows3.gvs.intergraph.CBoundBoxLatLong get_boundBoxLatLong() {
        return _boundBoxLatLong;
    }
    
    public void set_boundBoxLatLong(net.jalvivia.ows3.gvs.intergraph.CBoundBoxLatLong _boundBoxLatLong) {
        this._boundBoxLatLong = _boundBoxLatLong;
    }
    
    /**
     * Returns false for a bound built with the no-argument constructor and never set.
     */
    public boolean is_beforeStart() {
        return _beforeStart;
    }
    
    public void set_beforeStart(boolean _beforeStart) {
        this._beforeStart = _beforeStart;
    }
    
    public boolean is_afterEnd() {
        return _afterEnd;
    }
    
    public void set_afterEnd(boolean _afterEnd) {
        this._afterEnd = _afterEnd;
    }
    
    public boolean is_betweenStartEndTimes() {
        return _betweenStartEndTimes;
    }
    
    public void set_betweenStartEndTimes(boolean _betweenStartEndTimes) {
        this._betweenStartEndTimes = _betweenStartEndTimes;
    }
    
    /**
     * Kept as unparsed text; nothing here checks its format or that it precedes the end time.
     */
    public java.lang.String get_startDateTimeUTCStr() {
        return _startDateTimeUTCStr;
    }
    
    public void set_startDateTimeUTCStr(java.lang.String _startDateTimeUTCStr) {
        this._startDateTimeUTCStr = _startDateTimeUTCStr;
    }
    
    public java.lang.String get_endDateTimeUTCStr() {
        return _endDateTimeUTCStr;
    }
    
    public void set_endDateTimeUTCStr(java.lang.String _endDateTimeUTCStr) {
        this._endDateTimeUTCStr = _endDateTimeUTCStr;
    }
    
    /**
     * May be null; nothing here requires a location, a bounding box, or both.
     */
    public net.jalvivia.ows3.gvs.intergraph.CLatLong get_location() {
        return _location;
    }
    
    public void set_location(net.jalvivia.ows3.gvs.intergraph.CLatLong _location) {
        this._location = _location;
    }
    
    public java.lang.String get_instructionsEx() {
        return _instructionsEx;
    }
    
    public void set_instructionsEx(java.lang.String _instructionsEx) {
        this._instructionsEx = _instructionsEx;
    }
    
    /**
     * Independent of the other three flags; no combination is rejected.
     */
    public boolean is_spansStartEndTimes() {
        return _spansStartEndTimes;
    }
    
    public void set_spansStartEndTimes(boolean _spansStartEndTimes) {
        this._spansStartEndTimes = _spansStartEndTimes;
    }
    
    /**
     * Object-valued fields start null when the no-argument constructor is used.
     */
    protected net.jalvivia.ows3.gvs.intergraph.CBoundBoxLatLong _boundBoxLatLong;
    protected boolean _beforeStart;
    protected boolean _afterEnd;
    protected boolean _betweenStartEndTimes;
    protected java.lang.String _startDateTimeUTCStr;
    protected java.lang.String _endDateTimeUTCStr;
    protected net.jalvivia.ows3.gvs.intergraph.CLatLong _location;
    protected java.lang.String _instructionsEx;
    /**
     * Like the other flags, false unless set through the constructor or its setter.
     */
    protected boolean _spansStartEndTimes;
}
