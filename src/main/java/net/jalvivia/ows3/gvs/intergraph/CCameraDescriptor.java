package net.jalvivia.ows3.gvs.intergraph;

/**
 * Data holder describing a camera, made of strings, an int id and several double measurements.
 * Nothing relates the fields to each other. For example, _minRange is never checked against
 * _maxRange, and numbered pairs such as _FOVHoriz1 and _FOVHoriz2 are stored independently.
 */
public class CCameraDescriptor  {
    protected String _vendor;
    protected String _model;
    protected int _id;
    protected String _description;
    protected double _minRange;
    protected double _maxRange;
    protected String _formatFile;
    protected double _FOVHoriz1;
    protected double _FOVVert1;
    protected String _videoFormatTypes;
    protected String _geoLocationTypes;
    protected String _capabilitiesText;
    protected String _capabilitiesXML;
    protected String _profileName;
    protected String _platformType;
    protected double _focalLen1;
    protected double _FOVHoriz2;
    protected double _FOVVert2;
    protected String _profileLocation;
    protected double _focalLen2;
    protected double _lensFNumber;

    /**
     * Numbers start at 0 or 0.0 and every String at null. A default descriptor therefore has a
     * zero range and zero field of view.
     */
    public CCameraDescriptor() {
    }

    /**
     * Twenty-one positional arguments with runs of the same type, such as _FOVHoriz2 and _FOVVert2
     * or _focalLen2 and _lensFNumber. Swapping two of them compiles silently. The list is also not
     * grouped by kind: _focalLen1 comes after _platformType, and _profileLocation sits between
     * _FOVVert2 and _focalLen2. Callers must follow the exact parameter order.
     */
    public CCameraDescriptor(
           String _vendor,
           String _model,
           int _id,
           String _description,
           double _minRange,
           double _maxRange,
           String _formatFile,
           double _FOVHoriz1,
           double _FOVVert1,
           String _videoFormatTypes,
           String _geoLocationTypes,
           String _capabilitiesText,
           String _capabilitiesXML,
           String _profileName,
           String _platformType,
           double _focalLen1,
           double _FOVHoriz2,
           double _FOVVert2,
           String _profileLocation,
           double _focalLen2,
           double _lensFNumber) {
           this._vendor = _vendor;
           this._model = _model;
           this._id = _id;
           this._description = _description;
           // _minRange and _maxRange are taken as given, with no check that the minimum is at most
           // the maximum. Negative values and NaN are kept too.
           this._minRange = _minRange;
           this._maxRange = _maxRange;
           this._formatFile = _formatFile;
           this._FOVHoriz1 = _FOVHoriz1;
           this._FOVVert1 = _FOVVert1;
           this._videoFormatTypes = _videoFormatTypes;
           this._geoLocationTypes = _geoLocationTypes;
           this._capabilitiesText = _capabilitiesText;
           // _capabilitiesXML is kept as a raw String; nothing here parses or checks it.
           this._capabilitiesXML = _capabilitiesXML;
           this._profileName = _profileName;
           this._platformType = _platformType;
           this._focalLen1 = _focalLen1;
           this._FOVHoriz2 = _FOVHoriz2;
           this._FOVVert2 = _FOVVert2;
           this._profileLocation = _profileLocation;
           this._focalLen2 = _focalLen2;
           this._lensFNumber = _lensFNumber;
    }


    /**
     * Gets the _vendor value for this CCameraDescriptor.
     * 
     * @return _vendor
     */
    public String get_vendor() {
        return _vendor;
    }


    /**
     * Sets the _vendor value for this CCameraDescriptor.
     * 
     * @param _vendor
     */
    public void set_vendor(String _vendor) {
        this._vendor = _vendor;
    }


    /**
     * Gets the _model value for this CCameraDescriptor.
     * 
     * @return _model
     */
    public String get_model() {
        return _model;
    }


    /**
     * Sets the _model value for this CCameraDescriptor.
     * 
     * @param _model
     */
    public void set_model(String _model) {
        this._model = _model;
    }


    /**
     * Gets the _id value for this CCameraDescriptor.
     * 
     * @return _id
     */
    public int get_id() {
        return _id;
    }


    /**
     * Sets the _id value for this CCameraDescriptor.
     * 
     * @param _id
     */
    public void set_id(int _id) {
        this._id = _id;
    }


    /**
     * Gets the _description value for this CCameraDescriptor.
     * 
     * @return _description
     */
    public String get_description() {
        return _description;
    }


    /**
     * Sets the _description value for this CCameraDescriptor.
     * 
     * @param _description
     */
    public void set_description(String _description) {
        this._description = _description;
    }


    /**
     * Gets the _minRange value for this CCameraDescriptor.
     * 
     * @return _minRange
     */
    public double get_minRange() {
        return _minRange;
    }


    /**
     * Sets the _minRange value for this CCameraDescriptor.
     * 
     * @param _minRange
     */
    public void set_minRange(double _minRange) {
        // Any double is accepted, with no check against _maxRange.
        this._minRange = _minRange;
    }


    /**
     * Gets the _maxRange value for this CCameraDescriptor.
     * 
     * @return _maxRange
     */
    public double get_maxRange() {
        return _maxRange;
    }


    /**
     * Sets the _maxRange value for this CCameraDescriptor.
     * 
     * @param _maxRange
     */
    public void set_maxRange(double _maxRange) {
        // Any double is accepted, with no check against _minRange.
        this._maxRange = _maxRange;
    }


    /**
     * Gets the _formatFile value for this CCameraDescriptor.
     * 
     * @return _formatFile
     */
    public String get_formatFile() {
        return _formatFile;
    }


    /**
     * Sets the _formatFile value for this CCameraDescriptor.
     * 
     * @param _formatFile
     */
    public void set_formatFile(String _formatFile) {
        this._formatFile = _formatFile;
    }


    /**
     * Gets the _FOVHoriz1 value for this CCameraDescriptor.
     * 
     * @return _FOVHoriz1
     */
    public double get_FOVHoriz1() {
        return _FOVHoriz1;
    }


    /**
     * Sets the _FOVHoriz1 value for this CCameraDescriptor.
     * 
     * @param _FOVHoriz1
     */
    public void set_FOVHoriz1(double _FOVHoriz1) {
        // Any double is accepted; no range check is made.
        this._FOVHoriz1 = _FOVHoriz1;
    }


    /**
     * Gets the _FOVVert1 value for this CCameraDescriptor.
     * 
     * @return _FOVVert1
     */
    public double get_FOVVert1() {
        return _FOVVert1;
    }


    /**
     * Sets the _FOVVert1 value for this CCameraDescriptor.
     * 
     * @param _FOVVert1
     */
    public void set_FOVVert1(double _FOVVert1) {
        this._FOVVert1 = _FOVVert1;
    }


    /**
     * Gets the _videoFormatTypes value for this CCameraDescriptor.
     * 
     * @return _videoFormatTypes
     */
    public String get_videoFormatTypes() {
        return _videoFormatTypes;
    }


    /**
     * Sets the _videoFormatTypes value for this CCameraDescriptor.
     * 
     * @param _videoFormatTypes
     */
    public void set_videoFormatTypes(String _videoFormatTypes) {
        this._videoFormatTypes = _videoFormatTypes;
    }


    /**
     * Gets the _geoLocationTypes value for this CCameraDescriptor.
     * 
     * @return _geoLocationTypes
     */
    public String get_geoLocationTypes() {
        return _geoLocationTypes;
    }


    /**
     * Sets the _geoLocationTypes value for this CCameraDescriptor.
     * 
     * @param _geoLocationTypes
     */
    public void set_geoLocationTypes(String _geoLocationTypes) {
        this._geoLocationTypes = _geoLocationTypes;
    }


    /**
     * Gets the _capabilitiesText value for this CCameraDescriptor.
     * 
     * @return _capabilitiesText
     */
    public String get_capabilitiesText() {
        return _capabilitiesText;
    }


    /**
     * Sets the _capabilitiesText value for this CCameraDescriptor.
     * 
     * @param _capabilitiesText
     */
    public void set_capabilitiesText(String _capabilitiesText) {
        this._capabilitiesText = _capabilitiesText;
    }


    /**
     * Gets the _capabilitiesXML value for this CCameraDescriptor.
     * 
     * @return _capabilitiesXML
     */
    public String get_capabilitiesXML() {
        return _capabilitiesXML;
    }


    /**
     * Sets the _capabilitiesXML value for this CCameraDescriptor.
     * 
     * @param _capabilitiesXML
     */
    public void set_capabilitiesXML(String _capabilitiesXML) {
        this._capabilitiesXML = _capabilitiesXML;
    }


    /**
     * Gets the _profileName value for this CCameraDescriptor.
     * 
     * @return _profileName
     */
    public String get_profileName() {
        return _profileName;
    }


    /**
     * Sets the _profileName value for this CCameraDescriptor.
     * 
     * @param _profileName
     */
    public void set_profileName(String _profileName) {
        this._profileName = _profileName;
    }


    /**
     * Gets the _platformType value for this CCameraDescriptor.
     * 
     * @return _platformType
     */
    public String get_platformType() {
        return _platformType;
    }


    /**
     * Sets the _platformType value for this CCameraDescriptor.
     * 
     * @param _platformType
     */
    public void set_platformType(String _platformType) {
        this._platformType = _platformType;
    }


    /**
     * Gets the _focalLen1 value for this CCameraDescriptor.
     * 
     * @return _focalLen1
     */
    public double get_focalLen1() {
        return _focalLen1;
    }


    /**
     * Sets the _focalLen1 value for this CCameraDescriptor.
     * 
     * @param _focalLen1
     */
    public void set_focalLen1(double _focalLen1) {
        this._focalLen1 = _focalLen1;
    }


    /**
     * Gets the _FOVHoriz2 value for this CCameraDescriptor.
     * 
     * @return _FOVHoriz2
     */
    public double get_FOVHoriz2() {
        return _FOVHoriz2;
    }


    /**
     * Sets the _FOVHoriz2 value for this CCameraDescriptor.
     * 
     * @param _FOVHoriz2
     */
    public void set_FOVHoriz2(double _FOVHoriz2) {
        // Any double is accepted, independent of _FOVHoriz1.
        this._FOVHoriz2 = _FOVHoriz2;
    }


    /**
     * Gets the _FOVVert2 value for this CCameraDescriptor.
     * 
     * @return _FOVVert2
     */
    public double get_FOVVert2() {
        return _FOVVert2;
    }


    /**
     * Sets the _FOVVert2 value for this CCameraDescriptor.
     * 
     * @param _FOVVert2
     */
    public void set_FOVVert2(double _FOVVert2) {
        this._FOVVert2 = _FOVVert2;
    }


    /**
     * Gets the _profileLocation value for this CCameraDescriptor.
     * 
     * @return _profileLocation
     */
    public String get_profileLocation() {
        return _profileLocation;
    }


    /**
     * Sets the _profileLocation value for this CCameraDescriptor.
     * 
     * @param _profileLocation
     */
    public void set_profileLocation(String _profileLocation) {
        this._profileLocation = _profileLocation;
    }


    /**
     * Gets the _focalLen2 value for this CCameraDescriptor.
     * 
     * @return _focalLen2
     */
    public double get_focalLen2() {
        return _focalLen2;
    }


    /**
     * Sets the _focalLen2 value for this CCameraDescriptor.
     * 
     * @param _focalLen2
     */
    public void set_focalLen2(double _focalLen2) {
        this._focalLen2 = _focalLen2;
    }


    /**
     * Gets the _lensFNumber value for this CCameraDescriptor.
     * 
     * @return _lensFNumber
     */
    public double get_lensFNumber() {
        return _lensFNumber;
    }


    /**
     * Sets the _lensFNumber value for this CCameraDescriptor.
     * 
     * @param _lensFNumber
     */
    public void set_lensFNumber(double _lensFNumber) {
        // Any double is accepted, including zero or negative values.
        this._lensFNumber = _lensFNumber;
    }
}
