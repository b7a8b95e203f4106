/*
 * Stand-in for SWT's OLE automation (Windows only): names the player's properties by id and
 * hands the values set on them to the player.
 */
package org.eclipse.swt.ole.win32;

import java.util.Arrays;
import java.util.List;

public class OleAutomation {

    private static final List<String> PROPERTIES = Arrays.asList("URL", "uiMode", //$NON-NLS-1$ //$NON-NLS-2$
            "enableContextMenu"); //$NON-NLS-1$

    private final OleControlSite site;

    public OleAutomation( OleControlSite site ) {
        this.site = site;
    }

    /** The ids of the names, or null when one of them is not a property of the player. */
    public int[] getIDsOfNames( String[] names ) {
        int[] ids = new int[names.length];
        for( int i = 0; i < names.length; i++ ) {
            ids[i] = PROPERTIES.indexOf(names[i]);
            if (ids[i] < 0) {
                return null;
            }
        }
        return ids;
    }

    public boolean setProperty( int dispIdMember, Variant value ) {
        if (dispIdMember == 0) {
            site.play(value.getString());
        }
        return dispIdMember >= 0 && dispIdMember < PROPERTIES.size();
    }

    /** Nothing to release outside Windows. */
    public void dispose() {
    }
}
