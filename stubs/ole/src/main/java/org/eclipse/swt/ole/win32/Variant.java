/*
 * Stand-in for SWT's OLE variant (Windows only): a boolean, int or string value.
 */
package org.eclipse.swt.ole.win32;

public class Variant {

    private final Object value;

    public Variant( boolean value ) {
        this.value = Boolean.valueOf(value);
    }

    public Variant( int value ) {
        this.value = Integer.valueOf(value);
    }

    public Variant( String value ) {
        this.value = value;
    }

    public int getInt() {
        return ((Number) value).intValue();
    }

    public String getString() {
        return String.valueOf(value);
    }

    /** Nothing to release outside Windows. */
    public void dispose() {
    }
}
