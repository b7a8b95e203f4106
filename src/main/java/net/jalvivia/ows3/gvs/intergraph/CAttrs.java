/*
 * Plain bean for one attribute description: name, description, type and default value, all held as
 * strings. Setters store whatever they get with no checks, and CObjectDescr collects these through
 * its ArrayOfCAttrs.
 */
package net.jalvivia.ows3.gvs.intergraph;

/**
 * Describes one attribute of a GVS object kind; every field is null until set.
 */
public class CAttrs {
    protected String _name;
    protected String _description;
    protected String _type;
    protected String _defaultValStr;

    public CAttrs() {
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

    public String get_type() {
        return _type;
    }

    public void set_type(String _type) {
        this._type = _type;
    }

    public String get_defaultValStr() {
        return _defaultValStr;
    }

    public void set_defaultValStr(String _defaultValStr) {
        this._defaultValStr = _defaultValStr;
    }
}
