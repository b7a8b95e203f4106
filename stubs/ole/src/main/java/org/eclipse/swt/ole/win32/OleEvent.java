/*
 * Stand-in for SWT's OLE event (Windows only): the event's id and its arguments.
 */
package org.eclipse.swt.ole.win32;

public class OleEvent {

    public int type;

    public Variant[] arguments;
}
