/*
 * Plain bean for one object kind: a name, a description and the ArrayOfCAttrs listing its
 * attribute descriptions. Setters store values as given.
 */
package net.jalvivia.ows3.gvs.intergraph;

/**
 * Describes one GVS object kind and its attributes; every field is null until set.
 */
public class CObjectDescr {
    protected String _name;
    protected String _description;
    /**
     * Stays null, not an empty array, until set.
     */
    protected ArrayOfCAttrs _attributes;

    public CObjectDescr() {
    }

    public String get_name() {
        return _name;
    }

    public void set_name(String _name) {
        this._name = _name;
    }

    public String get_description() {
        return _description;
    }

    public void set_description(String _description) {
        this._description = _description;
    }

    public ArrayOfCAttrs get_attributes() {
        return _attributes;
    }

    public void set_attributes(ArrayOfCAttrs _attributes) {
        this._attributes = _attributes;
    }
}
