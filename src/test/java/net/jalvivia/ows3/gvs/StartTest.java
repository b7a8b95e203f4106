/*
 * Checks what the plugin's start leaves in place: an active bundle, loaded messages, a set gvs_crs
 * and the preference defaults. The buffer and refresh defaults here are the values other tests
 * restore after changing them.
 */
package net.jalvivia.ows3.gvs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import net.jalvivia.ows3.gvs.ui.GVSPreferences;

import org.eclipse.jface.preference.IPreferenceStore;
import org.junit.Test;
import org.osgi.framework.Bundle;

/**
 * The start job: the bundle is active, its messages are loaded and its preference defaults apply.
 */
public class StartTest {

	@Test
	public void pluginStartsWithMessagesAndDefaults() {
		GeoVideoPlugin plugin = GeoVideoPlugin.getDefault();
		assertNotNull(plugin);
		assertEquals(Bundle.ACTIVE, plugin.getBundle().getState());
		// Policy.bind returns the key itself when no bundle is loaded, so getting Connect instead
		// of the key proves the messages loaded.
		assertEquals("Connect", Policy.bind("ControlView.connect"));
		assertNotNull(GeoVideoPlugin.gvs_crs);

		IPreferenceStore store = plugin.getPreferenceStore();
		assertEquals(10, store.getInt(GVSPreferences.MAX_RECENT));
		assertEquals(25, store.getInt(GVSPreferences.CLICK_BUFFER));
		assertEquals(1000L, store.getLong(GVSPreferences.REFRESH_DELAY));
		assertTrue(store.getBoolean(GVSPreferences.LOAD_GRAPHIC));
		assertEquals(9, store.getInt(GVSPreferences.LONG_BUFFER));
		assertEquals(4, store.getInt(GVSPreferences.SHORT_BUFFER));
		assertTrue(store.getBoolean(GVSPreferences.WORLD_AREA));
	}
}
