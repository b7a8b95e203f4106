package net.jalvivia.ows3.gvs.intergraph;

/**
 * Data holder for one camera, extending CObject. There are no checks tying the fields together, so
 * the capability and status flags can be set in any combination.
 */
public class CCamera extends net.jalvivia.ows3.gvs.intergraph.CObject  {

    protected int _cameraId;
    
    protected boolean _canZoom;
    
    protected boolean _canPan;
    
    protected boolean _canMove;
    
    protected boolean _canProvideTimeLocation;
    
    protected String _currentVideoFormat;
    
    protected String _currentTimeLocationFormat;
    
    protected boolean _nowProvidingVideo;
    
    protected boolean _nowProvidingTimeLocation;
    
    protected CLatLong _cLocation;
    
    protected boolean _mobile;
    
    protected String _platformDescr;
    
    protected String _statusDescr;
    
    protected net.jalvivia.ows3.gvs.intergraph.CCameraDescriptor _cameraDescriptor;
    
    /**
     * Fields keep their defaults: _cameraId is 0, every flag is false, and the strings, _cLocation
     * and _cameraDescriptor are null.
     */
    public CCamera() {
    }

    /**
     * Fourteen positional arguments, seven of them boolean. Swapping two booleans compiles without
     * complaint, so callers must follow this parameter order exactly.
     */
    public CCamera(
           int _cameraId,
           boolean _canZoom,
           boolean _canPan,
           boolean _canMove,
           boolean _canProvideTimeLocation,
           String _currentVideoFormat,
           String _currentTimeLocationFormat,
           boolean _nowProvidingVideo,
           boolean _nowProvidingTimeLocation,
           CLatLong _cLocation,
           boolean _mobile,
           String _platformDescr,
           String _statusDescr,
           net.jalvivia.ows3.gvs.intergraph.CCameraDescriptor _cameraDescriptor) {
           this._cameraId = _cameraId;
           this._canZoom = _canZoom;
           this._canPan = _canPan;
           this._canMove = _canMove;
           this._canProvideTimeLocation = _canProvideTimeLocation;
           this._currentVideoFormat = _currentVideoFormat;
           this._currentTimeLocationFormat = _currentTimeLocationFormat;
           this._nowProvidingVideo = _nowProvidingVideo;
           this._nowProvidingTimeLocation = _nowProvidingTimeLocation;
           // The location and descriptor are stored by reference, not copied, so later changes to
           // those objects show through this camera.
           this._cLocation = _cLocation;
           this._mobile = _mobile;
           this._platformDescr = _platformDescr;
           this._statusDescr = _statusDescr;
           this._cameraDescriptor = _cameraDescriptor;           
    }


    /**
     * Gets the _cameraId value for this CCamera.
     * 
     * @return _cameraId
     */
    public int get_cameraId() {
        return _cameraId;
    }


    /**
     * Sets the _cameraId value for this CCamera.
     * 
     * @param _cameraId
     */
    public void set_cameraId(int _cameraId) {
        this._cameraId = _cameraId;
    }


    /**
     * Gets the _canZoom value for this CCamera.
     * 
     * @return _canZoom
     */
    public boolean is_canZoom() {
        // Boolean accessors use the is_ prefix while the others use get_. Code that finds
        // accessors by name has to allow for both.
        return _canZoom;
    }


    /**
     * Sets the _canZoom value for this CCamera.
     * 
     * @param _canZoom
     */
    public void set_canZoom(boolean _canZoom) {
        this._canZoom = _canZoom;
    }


    /**
     * Gets the _canPan value for this CCamera.
     * 
     * @return _canPan
     */
    public boolean is_canPan() {
        return _canPan;
    }


    /**
     * Sets the _canPan value for this CCamera.
     * 
     * @param _canPan
     */
    public void set_canPan(boolean _canPan) {
        this._canPan = _canPan;
    }


    /**
     * Gets the _canMove value for this CCamera.
     * 
     * @return _canMove
     */
    public boolean is_canMove() {
        return _canMove;
    }


    /**
     * Sets the _canMove value for this CCamera.
     * 
     * @param _canMove
     */
    public void set_canMove(boolean _canMove) {
        this._canMove = _canMove;
    }


    /**
     * Gets the _canProvideTimeLocation value for this CCamera.
     * 
     * @return _canProvideTimeLocation
     */
    public boolean is_canProvideTimeLocation() {
        return _canProvideTimeLocation;
    }


    /**
     * Sets the _canProvideTimeLocation value for this CCamera.
     * 
     * @param _canProvideTimeLocation
     */
    public void set_canProvideTimeLocation(boolean _canProvideTimeLocation) {
        this._canProvideTimeLocation = _canProvideTimeLocation;
    }


    /**
     * Gets the _currentVideoFormat value for this CCamera.
     * 
     * @return _currentVideoFormat
     */
    public String get_currentVideoFormat() {
        return _currentVideoFormat;
    }


    /**
     * Sets the _currentVideoFormat value for this CCamera.
     * 
     * @param _currentVideoFormat
     */
    public void set_currentVideoFormat(String _currentVideoFormat) {
        this._currentVideoFormat = _currentVideoFormat;
    }


    /**
     * Gets the _currentTimeLocationFormat value for this CCamera.
     * 
     * @return _currentTimeLocationFormat
     */
    public String get_currentTimeLocationFormat() {
        return _currentTimeLocationFormat;
    }


    /**
     * Sets the _currentTimeLocationFormat value for this CCamera.
     * 
     * @param _currentTimeLocationFormat
     */
    public void set_currentTimeLocationFormat(String _currentTimeLocationFormat) {
        this._currentTimeLocationFormat = _currentTimeLocationFormat;
    }


    /**
     * Gets the _nowProvidingVideo value for this CCamera.
     * 
     * @return _nowProvidingVideo
     */
    public boolean is_nowProvidingVideo() {
        return _nowProvidingVideo;
    }


    /**
     * Sets the _nowProvidingVideo value for this CCamera.
     * 
     * @param _nowProvidingVideo
     */
    public void set_nowProvidingVideo(boolean _nowProvidingVideo) {
        this._nowProvidingVideo = _nowProvidingVideo;
    }


    /**
     * Gets the _nowProvidingTimeLocation value for this CCamera.
     * 
     * @return _nowProvidingTimeLocation
     */
    public boolean is_nowProvidingTimeLocation() {
        return _nowProvidingTimeLocation;
    }


    /**
     * Sets the _nowProvidingTimeLocation value for this CCamera.
     * 
     * @param _nowProvidingTimeLocation
     */
    public void set_nowProvidingTimeLocation(boolean _nowProvidingTimeLocation) {
        this._nowProvidingTimeLocation = _nowProvidingTimeLocation;
    }


    /**
     * Gets the _cLocation value for this CCamera.
     * 
     * @return _cLocation
     */
    public CLatLong get_cLocation() {
        return _cLocation;
    }


    /**
     * Sets the _cLocation value for this CCamera.
     * 
     * @param _cLocation
     */
    public void set_cLocation(CLatLong _cLocation) {
        // Stores the given reference as is. Null is accepted and leaves the camera with no
        // location.
        this._cLocation = _cLocation;
    }


    /**
     * Gets the _mobile value for this CCamera.
     * 
     * @return _mobile
     */
    public boolean is_mobile() {
        return _mobile;
    }


    /**
     * Sets the _mobile value for this CCamera.
     * 
     * @param _mobile
     */
    public void set_mobile(boolean _mobile) {
        this._mobile = _mobile;
    }


    /**
     * Gets the _platformDescr value for this CCamera.
     * 
     * @return _platformDescr
     */
    public String get_platformDescr() {
        return _platformDescr;
    }


    /**
     * Sets the _platformDescr value for this CCamera.
     * 
     * @param _platformDescr
     */
    public void set_platformDescr(String _platformDescr) {
        this._platformDescr = _platformDescr;
    }


    /**
     * Gets the _statusDescr value for this CCamera.
     * 
     * @return _statusDescr
     */
    public String get_statusDescr() {
        return _statusDescr;
    }


    /**
     * Sets the _statusDescr value for this CCamera.
     * 
     * @param _statusDescr
     */
    public void set_statusDescr(String _statusDescr) {
        this._statusDescr = _statusDescr;
    }


    /**
     * Gets the _cameraDescriptor value for this CCamera.
     * 
     * @return _cameraDescriptor
     */
    public net.jalvivia.ows3.gvs.intergraph.CCameraDescriptor get_cameraDescriptor() {
        return _cameraDescriptor;
    }


    /**
     * Sets the _cameraDescriptor value for this CCamera.
     * 
     * @param _cameraDescriptor
     */
    public void set_cameraDescriptor(net.jalvivia.ows3.gvs.intergraph.CCameraDescriptor _cameraDescriptor) {
        // Stores the given reference as is. Null is accepted, and later changes to the descriptor
        // show through this camera.
        this._cameraDescriptor = _cameraDescriptor;
    }

}
