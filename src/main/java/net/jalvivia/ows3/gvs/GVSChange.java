package net.jalvivia.ows3.gvs;

import java.util.List;

/**
 * A change reported by the GVSChangeManager.
 */
public interface GVSChange {

    /**
     * getChangedIds
     * List of ids that have been changed
     * 
     * @return List<String> storing the Ids that have changed
     */
    public List<String> getChangedIds();
}
