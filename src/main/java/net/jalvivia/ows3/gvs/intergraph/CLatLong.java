package net.jalvivia.ows3.gvs.intergraph;

/**
 * Plain holder for one point given as float latitude and longitude. Nothing checks the ranges.
 */
public class CLatLong {
    protected float _latitude;
    protected float _longitude;

    /**
     * Both values start at 0.0f.
     */
    public CLatLong() {
    }

    /**
     * The order is latitude before longitude, as in CBoundBoxLatLong.
     */
    public CLatLong(float _latitude, float _longitude) {
        this._latitude = _latitude;
        this._longitude = _longitude;
    }

    public float get_latitude() {
        return _latitude;
    }

    public void set_latitude(float _latitude) {
        this._latitude = _latitude;
    }

    public float get_longitude() {
        return _longitude;
    }

    public void set_longitude(float _longitude) {
        this._longitude = _longitude;
    }
}
