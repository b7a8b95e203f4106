/*
 * Stand-in for SWT's OLE event listener (Windows only).
 */
package org.eclipse.swt.ole.win32;

public interface OleListener {

    void handleEvent( OleEvent event );
}
