/*
 * Request bean for the GetCapabilities operation, carrying acceptVersions, sections,
 * updateSequence and acceptFormats as plain strings. Nothing is defaulted or validated: each
 * setter only stores its value, so a caller sets just the arguments it needs and leaves the rest
 * null.
 */
package net.jalvivia.ows3.gvs.intergraph;

/**
 * Request wrapper of GetCapabilities with its four string arguments; each is null until set.
 */
public class GetCapabilities {
    protected java.lang.String acceptVersions;
    protected java.lang.String sections;
    protected java.lang.String updateSequence;
    protected java.lang.String acceptFormats;

    public GetCapabilities() {
    }

    public java.lang.String getAcceptVersions() {
        return acceptVersions;
    }

    public void setAcceptVersions(java.lang.String acceptVersions) {
        this.acceptVersions = acceptVersions;
    }

    public java.lang.String getSections() {
        return sections;
    }

    public void setSections(java.lang.String sections) {
        this.sections = sections;
    }

    public java.lang.String getUpdateSequence() {
        return updateSequence;
    }

    public void setUpdateSequence(java.lang.String updateSequence) {
        this.updateSequence = updateSequence;
    }

    public java.lang.String getAcceptFormats() {
        return acceptFormats;
    }

    public void setAcceptFormats(java.lang.String acceptFormats) {
        this.acceptFormats = acceptFormats;
    }
}
