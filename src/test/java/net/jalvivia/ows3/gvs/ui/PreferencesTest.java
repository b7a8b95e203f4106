/*
 * Builds the preference page in a throwaway shell on the display thread and types into its private
 * text fields. An empty recent-server count is refused with an error and leaves the store at 10.
 * Valid values are stored. performDefaults brings back 10 and a refresh delay of 1000.
 */
package net.jalvivia.ows3.gvs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import net.jalvivia.ows3.gvs.GeoVideoPlugin;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;

/**
 * The preference page, and the running parts that follow its values.
 */
public class PreferencesTest {

	private final IPreferenceStore store = GeoVideoPlugin.getDefault().getPreferenceStore();

	@Test
	public void pageRefusesANonNumberStoresValidValuesAndRestoresDefaults() {
		Ui.sync(new Callable<Object>() {
			public Object call() {
				Shell shell = new Shell();
				try {
					GVSPreferences page = new GVSPreferences();
					page.createControl(shell);
					// The text fields are private, so they are read by reflection.
					Text max = Ui.field(page, "maxText");
					Text refresh = Ui.field(page, "refreshText");
					max.setText("");
					assertFalse(page.performOk());
					assertEquals("The number of recent servers must be a whole number", page.getErrorMessage());
					assertEquals(10, store.getInt(GVSPreferences.MAX_RECENT));

					max.setText("3");
					refresh.setText("2500");
					assertTrue(page.performOk());
					assertEquals(3, store.getInt(GVSPreferences.MAX_RECENT));
					assertEquals(2500L, store.getLong(GVSPreferences.REFRESH_DELAY));

					page.performDefaults();
					assertEquals("10", max.getText());
					assertTrue(page.performOk());
					assertEquals(10, store.getInt(GVSPreferences.MAX_RECENT));
					assertEquals(1000L, store.getLong(GVSPreferences.REFRESH_DELAY));
				} finally {
					// Disposing the shell disposes the page's widgets too, even when an assertion
					// has failed.
					shell.dispose();
				}
				return null;
			}
		});
	}
}
