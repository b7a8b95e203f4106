package net.jalvivia.ows3.gvs;

/**
 * Callback used to select or play a table row by its key string.
 */
public interface TableSelector {
	/**
	 * Selects the row of a table that is associated with the given string
	 * @param selection
	 */
	public void selectTableItem(String selection);

	/**
	 * Plays the row of a table that is associated with the given string
	 * @param selection
	 */
	public void playTableItem(String selection);
}
