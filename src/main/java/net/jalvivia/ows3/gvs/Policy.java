package net.jalvivia.ows3.gvs;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Holds the plugin's user texts. GeoVideoPlugin.start loads the bundle; until then, and for a key
 * the bundle lacks, bind returns the key itself.
 */
public class Policy {

	private static ResourceBundle bundle;

	/**
	 * Loads the resource bundle of the given name from this plugin.
	 */
	public static void localize(String bundleName) {
		bundle = ResourceBundle.getBundle(bundleName, java.util.Locale.getDefault(),
				Policy.class.getClassLoader());
	}

	/**
	 * Returns the text for the key.
	 */
	public static String bind(String key) {
		if (bundle == null) {
			return key;
		}
		try {
			return bundle.getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}
}
