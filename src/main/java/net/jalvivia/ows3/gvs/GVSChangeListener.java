package net.jalvivia.ows3.gvs;

/**
 * GVSChangeListener
 * Implemented by classes listening to changes in the GVSChangeManager.
 */
public interface GVSChangeListener {

    /**
     * changed
     * This method is called when a change has been detected
     * 
     * @param change the detected change
     */
    public void changed( GVSChange change );
}
