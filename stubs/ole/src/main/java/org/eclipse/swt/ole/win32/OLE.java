/*
 * Stand-in for SWT's OLE constants (Windows only); the verb the plug-in asks for.
 */
package org.eclipse.swt.ole.win32;

public final class OLE {

    public static final int OLEIVERB_SHOW = -1;

    private OLE() {
    }
}
