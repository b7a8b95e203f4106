package net.jalvivia.ows3.gvs.intergraph;

/**
 * Plain holder for a box given by its top-left and bottom-right corners as float latitude and
 * longitude. Nothing checks the ranges. Nothing checks that the top-left corner really lies above
 * and left of the bottom-right one.
 */
public class CBoundBoxLatLong  {
    protected float _latitudeTopLeft;
    protected float _longitudeTopLeft;
    protected float _latitudeBotRight;
    protected float _longitudeBotRight;

    /**
     * All four corners start at 0.0f.
     */
    public CBoundBoxLatLong() {
    }

    /**
     * The arguments are positional and all float, so swapping two of them compiles without
     * warning. The order is latitude before longitude, with the top-left corner first.
     */
    public CBoundBoxLatLong(
           float _latitudeTopLeft,
           float _longitudeTopLeft,
           float _latitudeBotRight,
           float _longitudeBotRight) {
           this._latitudeTopLeft = _latitudeTopLeft;
           this._longitudeTopLeft = _longitudeTopLeft;
           this._latitudeBotRight = _latitudeBotRight;
           this._longitudeBotRight = _longitudeBotRight;
    }


    /**
     * Gets the _latitudeTopLeft value for this CBoundBoxLatLong.
     * 
     * @return _latitudeTopLeft
     */
    public float get_latitudeTopLeft() {
        return _latitudeTopLeft;
    }


    /**
     * Sets the _latitudeTopLeft value for this CBoundBoxLatLong.
     * 
     * @param _latitudeTopLeft
     */
    public void set_latitudeTopLeft(float _latitudeTopLeft) {
        this._latitudeTopLeft = _latitudeTopLeft;
    }


    /**
     * Gets the _longitudeTopLeft value for this CBoundBoxLatLong.
     * 
     * @return _longitudeTopLeft
     */
    public float get_longitudeTopLeft() {
        return _longitudeTopLeft;
    }


    /**
     * Sets the _longitudeTopLeft value for this CBoundBoxLatLong.
     * 
     * @param _longitudeTopLeft
     */
    public void set_longitudeTopLeft(float _longitudeTopLeft) {
        this._longitudeTopLeft = _longitudeTopLeft;
    }


    /**
     * Gets the _latitudeBotRight value for this CBoundBoxLatLong.
     * 
     * @return _latitudeBotRight
     */
    public float get_latitudeBotRight() {
        return _latitudeBotRight;
    }


    /**
     * Sets the _latitudeBotRight value for this CBoundBoxLatLong.
     * 
     * @param _latitudeBotRight
     */
    public void set_latitudeBotRight(float _latitudeBotRight) {
        this._latitudeBotRight = _latitudeBotRight;
    }


    /**
     * Gets the _longitudeBotRight value for this CBoundBoxLatLong.
     * 
     * @return _longitudeBotRight
     */
    public float get_longitudeBotRight() {
        return _longitudeBotRight;
    }


    /**
     * Sets the _longitudeBotRight value for this CBoundBoxLatLong.
     * 
     * @param _longitudeBotRight
     */
    public void set_longitudeBotRight(float _longitudeBotRight) {
        this._longitudeBotRight = _longitudeBotRight;
    }
}
