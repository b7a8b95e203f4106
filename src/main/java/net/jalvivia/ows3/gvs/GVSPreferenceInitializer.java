/*
 * Registers default values for every GVSPreferences key that this plugin sets up, using the
 * plugin's own preference store. A default applies only while the store holds no explicit value
 * for that key.
 */
package net.jalvivia.ows3.gvs;

import net.jalvivia.ows3.gvs.ui.GVSPreferences;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * net.jalvivia.ows3.gvs.GVSPreferenceInitializer
 * Initializes the preference store for default values.
 *
 */
public class GVSPreferenceInitializer extends AbstractPreferenceInitializer {
    // Default preference values.
	private static final int DEFAULT_MAX_RECENT = 10;
	private static final int DEFAULT_CLICK_BUFFER = 25;
	/**
	 * GVSChangeManager reads this as both the delay and the period of its refresh task, in
	 * milliseconds, so by default pending changes are reported once each second.
	 */
	private static final long DEFAULT_REFRESH_DELAY = 1000;
	/**
	 * When true, addMapGraphic schedules the catalog import job.
	 */
	private static final boolean DEFAULT_LOAD_GRAPHIC = true;
    private static final int DEFAULT_LONG_BUFFER = 9;
    private static final int DEFAULT_SHORT_BUFFER = 4;
    private static final boolean DEFAULT_WORLD_AREA = true;

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
	 */
	@Override
	public void initializeDefaultPreferences() {
		/*
		 *  Initialize the preferences so that they have default values.
		 */
		IPreferenceStore store = GeoVideoPlugin.getDefault().getPreferenceStore();
		store.setDefault(GVSPreferences.MAX_RECENT, DEFAULT_MAX_RECENT);
		store.setDefault(GVSPreferences.CLICK_BUFFER, DEFAULT_CLICK_BUFFER);
		// This overload stores the value as a long. That matches the getLong read and the
		// instanceof Long check in the change manager's property listener.
		store.setDefault(GVSPreferences.REFRESH_DELAY, DEFAULT_REFRESH_DELAY);
		store.setDefault(GVSPreferences.LOAD_GRAPHIC, DEFAULT_LOAD_GRAPHIC);
		store.setDefault(GVSPreferences.LONG_BUFFER, DEFAULT_LONG_BUFFER);
		store.setDefault(GVSPreferences.SHORT_BUFFER, DEFAULT_SHORT_BUFFER);
		store.setDefault(GVSPreferences.WORLD_AREA, DEFAULT_WORLD_AREA);
	}

}
