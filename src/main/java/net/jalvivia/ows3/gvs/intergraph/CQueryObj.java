/*
 * Holds the inputs of a query: an object name, criteria text, a maximum object count and an
 * ArrayOfCSpaceTimeBounds, with plain get/set pairs and no validation. CQueryObj_LiteralSerializer
 * fills it through the no-argument constructor and setters when reading XML, and reads it back
 * through the getters when writing.
 */
package net.jalvivia.ows3.gvs.intergraph;

public class CQueryObj {
    
    public CQueryObj() {
    }
    
    /**
     * Stores each argument as given, nulls included.
     */
    public CQueryObj(java.lang.String _objectName, java.lang.String _criteria, int _maxObjects, net.jalvivia.ows3.gvs.intergraph.ArrayOfCSpaceTimeBounds _spaceTimeBounds) {
        this._objectName = _objectName;
        this._criteria = _criteria;
        this._maxObjects = _maxObjects;
        this._spaceTimeBounds = _spaceTimeBounds;
    }
    
    public java.lang.String get_objectName() {
        return _objectName;
    }
    
    public void set_objectName(java.lang.String _objectName) {
        this._objectName = _objectName;
    }
    
    public java.lang.String get_criteria() {
        return _criteria;
    }
    
    public void set_criteria(java.lang.String _criteria) {
        this._criteria = _criteria;
    }
    
    public int get_maxObjects() {
        return _maxObjects;
    }
    
    public void set_maxObjects(int _maxObjects) {
        this._maxObjects = _maxObjects;
    }
    
    public net.jalvivia.ows3.gvs.intergraph.ArrayOfCSpaceTimeBounds get_spaceTimeBounds() {
        return _spaceTimeBounds;
    }
    
    public void set_spaceTimeBounds(net.jalvivia.ows3.gvs.intergraph.ArrayOfCSpaceTimeBounds _spaceTimeBounds) {
        this._spaceTimeBounds = _spaceTimeBounds;
    }
    
    protected java.lang.String _objectName;
    protected java.lang.String _criteria;
    /**
     * Defaults to 0 when never set. Because an int has no absent state, the serializer writes it
     * on every call.
     */
    protected int _maxObjects;
    protected net.jalvivia.ows3.gvs.intergraph.ArrayOfCSpaceTimeBounds _spaceTimeBounds;
}
