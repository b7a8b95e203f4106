/*
 * Builds a preference page with three groups of widgets, loads each field from the plugin's
 * preference store when the contents are created, and writes the values back only when OK passes
 * validation. Five text fields are checked as they are typed: a key release runs that field's
 * validator, which shows or clears the page error message. performOk runs all validators again
 * before saving, so text that was never typed into still gets checked. performDefaults refills the
 * widgets from the store's defaults. The store is fetched once, lazily, and shared by every read
 * and write.
 */
package net.jalvivia.ows3.gvs.ui;

import net.jalvivia.ows3.gvs.GeoVideoPlugin;
import net.jalvivia.ows3.gvs.Policy;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.internal.dialogs.WorkbenchPreferencePage;

public class GVSPreferences extends WorkbenchPreferencePage {

    /**
     * Keys into the plugin preference store. The same strings are used to load, save and fetch
     * defaults, so a stored value is only found again under the identical string.
     */
    public static String MAX_RECENT = "net.jalvivia.ows3.gvs.MAX_RECENT";
    public static String CLICK_BUFFER = "net.jalvivia.ows3.gvs.CLICK_BUFFER";
    public static String REFRESH_DELAY = "net.jalvivia.ows3.gvs.REFRESH_DELAY";
    public static String LOAD_GRAPHIC = "net.jalvivia.ows3.gvs.LOAD_GRAPHIC"; 
    public static String LONG_BUFFER = "net.jalvivia.ows3.gvs.LONG_BUFFER";
    public static String SHORT_BUFFER = "net.jalvivia.ows3.gvs.SHORT_BUFFER";
    public static String WORLD_AREA = "net.jalvivia.ows3.gvs.WORLD_AREA";

    private Button graphicButton;
    private Text maxText;
    private Text bufferText;
    private Text refreshText;
    private Text longText;
    private Text shortText;
    private Button worldButton;

    /**
     * Cached store, filled on first use by getPreferences; the page code always goes through that
     * method rather than reading this field.
     */
    private IPreferenceStore prefs;
    
    /**
     * Creates all widgets first, then sets texts and listeners, then loads values. GridLayout
     * places children in creation order, so each label must be created just before its text field
     * to land in the left column with the field to its right.
     */
    protected Control createContents(Composite parent) {
        Composite comp = new Composite(parent, SWT.NONE);
        comp.setLayout(new GridLayout(1, false));

        Group controlGroup = new Group(comp, SWT.NONE);
        controlGroup.setText(Policy.bind("GVSPreferences.controlGroup.name"));
        controlGroup.setLayout(new GridLayout(2, false));

        Group feedGroup = new Group(comp, SWT.NONE);
        feedGroup.setText(Policy.bind("GVSPreferences.feedGroup.name"));
        feedGroup.setLayout(new GridLayout(2, false));
        
        Group debugGroup = new Group(comp, SWT.NONE);
        debugGroup.setText(Policy.bind("GVSPreferences.debugGroup.name") );
        debugGroup.setLayout(new GridLayout(2, false));

        // Each group fills the page width but keeps its natural height; the three GridData blocks
        // differ only in the group they are set on.
        GridData cgdata = new GridData();
        cgdata.grabExcessHorizontalSpace = true;
        cgdata.horizontalAlignment = GridData.FILL;
        cgdata.grabExcessVerticalSpace = false;
        controlGroup.setLayoutData(cgdata);
        
        GridData fgdata = new GridData();
        fgdata.grabExcessHorizontalSpace = true;
        fgdata.horizontalAlignment = GridData.FILL;
        fgdata.grabExcessVerticalSpace = false;
        feedGroup.setLayoutData(fgdata);

        GridData dgdata = new GridData();
        dgdata.grabExcessHorizontalSpace = true;
        dgdata.horizontalAlignment = GridData.FILL;
        dgdata.grabExcessVerticalSpace = false;
        debugGroup.setLayoutData(dgdata);
        
        // The check box and its label sit in their own two-column composite that spans both
        // columns of controlGroup, so they share one left-aligned row. Without it the check box
        // would take the label column and maxLabel would shift to its right.
        Composite graphicComp = new Composite(controlGroup, SWT.NONE);
        graphicComp.setLayout(new GridLayout(2, false));
        GridData gcdata = new GridData();
        gcdata.grabExcessHorizontalSpace = false;
        gcdata.horizontalAlignment = SWT.LEFT;
        gcdata.horizontalSpan = 2;
        gcdata.grabExcessVerticalSpace = false;
        graphicComp.setLayoutData(gcdata);
        
        graphicButton = new Button(graphicComp, SWT.CHECK);
        Label graphicLabel = new Label(graphicComp, SWT.NONE);
        Label maxLabel = new Label(controlGroup, SWT.NONE);
        maxText = new Text(controlGroup, SWT.RIGHT | SWT.BORDER);

        Label bufferLabel = new Label(feedGroup, SWT.NONE);
        bufferText = new Text(feedGroup, SWT.RIGHT | SWT.BORDER);
        
        Label refreshLabel = new Label(feedGroup, SWT.NONE);
        refreshText = new Text(feedGroup, SWT.RIGHT | SWT.BORDER);

        Label longLabel = new Label(feedGroup, SWT.NONE);
        longText = new Text(feedGroup, SWT.RIGHT | SWT.BORDER);

        Label shortLabel = new Label(feedGroup, SWT.NONE);
        shortText = new Text(feedGroup, SWT.RIGHT | SWT.BORDER);
        
        worldButton = new Button(debugGroup, SWT.CHECK);
        Label worldLabel = new Label(debugGroup, SWT.NONE);

        graphicLabel.setText( Policy.bind("GVSPreferences.graphicLoad") );
        
        maxLabel.setText( Policy.bind("GVSPreferences.maxRecent") );
        GridData mldata = new GridData();
        mldata.grabExcessHorizontalSpace = false;
        mldata.grabExcessVerticalSpace = false;
        maxLabel.setLayoutData(mldata);
        // Validation runs on every key release, so an error appears as soon as the text stops
        // parsing, for example after typing "a". Text changed without a key event is only checked
        // when performOk calls validate.
        maxText.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent e) {
            }
            public void keyReleased(KeyEvent e) {
                validateMax();
            }
        });

        bufferLabel.setText( Policy.bind("GVSPreferences.clickBuffer") );
        GridData bldata = new GridData();
        bldata.grabExcessHorizontalSpace = false;
        bldata.grabExcessVerticalSpace = false;
        bufferLabel.setLayoutData(bldata);
        bufferText.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent e) {
            }
            public void keyReleased(KeyEvent e) {
                validateBuffer();
            }
        });

        refreshLabel.setText( Policy.bind("GVSPreferences.refreshDelay") );
        GridData rldata = new GridData();
        rldata.grabExcessHorizontalSpace = false;
        rldata.grabExcessVerticalSpace = false;
        refreshLabel.setLayoutData(rldata);
        refreshText.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent e) {
            }
            public void keyReleased(KeyEvent e) {
                validateRefresh();
            }
        });

        longLabel.setText( Policy.bind("GVSPreferences.longBuffer") );
        GridData lldata = new GridData();
        lldata.grabExcessHorizontalSpace = false;
        lldata.grabExcessVerticalSpace = false;
        longLabel.setLayoutData(lldata);
        longText.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent e) {
            }
            public void keyReleased(KeyEvent e) {
                validateLongBuffer();
            }
        });

        shortLabel.setText( Policy.bind("GVSPreferences.shortBuffer") );
        GridData sldata = new GridData();
        sldata.grabExcessHorizontalSpace = false;
        sldata.grabExcessVerticalSpace = false;
        shortLabel.setLayoutData(sldata);
        shortText.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent e) {
            }
            public void keyReleased(KeyEvent e) {
                validateShortBuffer();
            }
        });

        worldLabel.setText( Policy.bind("GVSPreferences.worldArea") );
        
        // Loading comes after the listeners are added, but setText raises no key events, so no
        // validator runs while the fields are filled.
        graphicButton.setSelection(getPreferences().getBoolean(LOAD_GRAPHIC));

        maxText.setText(Integer.toString(getPreferences().getInt(MAX_RECENT)));
        GridData mtdata = new GridData();
        mtdata.grabExcessHorizontalSpace = true;
        mtdata.horizontalAlignment = GridData.FILL;
        mtdata.grabExcessVerticalSpace = false;
        maxText.setLayoutData(mtdata);
        maxText.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
            }
        });

        bufferText.setText(Integer.toString(getPreferences().getInt(CLICK_BUFFER)));
        GridData btdata = new GridData();
        btdata.grabExcessHorizontalSpace = true;
        btdata.horizontalAlignment = GridData.FILL;
        btdata.grabExcessVerticalSpace = false;
        bufferText.setLayoutData(btdata);

        // The refresh delay is read and written as a long, matching validateRefresh, which parses
        // with Long rather than Integer.
        refreshText.setText(Long.toString(getPreferences().getLong(REFRESH_DELAY)));
        GridData rtdata = new GridData();
        rtdata.grabExcessHorizontalSpace = true;
        rtdata.horizontalAlignment = GridData.FILL;
        rtdata.grabExcessVerticalSpace = false;
        refreshText.setLayoutData(rtdata);

        longText.setText(Integer.toString(getPreferences().getInt(LONG_BUFFER)));
        GridData ltdata = new GridData();
        ltdata.grabExcessHorizontalSpace = true;
        ltdata.horizontalAlignment = GridData.FILL;
        ltdata.grabExcessVerticalSpace = false;
        longText.setLayoutData(ltdata);

        shortText.setText(Integer.toString(getPreferences().getInt(SHORT_BUFFER)));
        GridData stdata = new GridData();
        stdata.grabExcessHorizontalSpace = true;
        stdata.horizontalAlignment = GridData.FILL;
        stdata.grabExcessVerticalSpace = false;
        shortText.setLayoutData(stdata);

        worldButton.setSelection(getPreferences().getBoolean(WORLD_AREA));

        return comp;
    }

    public boolean performOk() {
        // Returning false keeps the page open, showing the message of the first failing validator;
        // nothing is written to the store in that case.
        if (!validate()) {
            return false;
        }
        
        getPreferences().setValue(LOAD_GRAPHIC, graphicButton.getSelection());

        // parseInt cannot throw here, because validate has just parsed the same text successfully.
        getPreferences().setValue(MAX_RECENT,
                Integer.parseInt(maxText.getText()));

        getPreferences().setValue(CLICK_BUFFER,
                Integer.parseInt(bufferText.getText()));

        getPreferences().setValue(REFRESH_DELAY,
                Long.parseLong(refreshText.getText()));

        getPreferences().setValue(LONG_BUFFER,
                Integer.parseInt(longText.getText()));
        
        getPreferences().setValue(SHORT_BUFFER,
                Integer.parseInt(shortText.getText()));
        
        getPreferences().setValue(WORLD_AREA,
                worldButton.getSelection());
        
        return true;
    }

    /**
     * Only the widgets and the error message are reset. The store keeps its values until
     * performOk runs.
     */
    public void performDefaults() {
        // Clears any error left from invalid text, since every field is about to hold a default
        // number.
        setErrorMessage(null);
        graphicButton.setSelection(getPreferences().getDefaultBoolean(LOAD_GRAPHIC));

        maxText.setText(Integer.toString(getPreferences().getDefaultInt(MAX_RECENT)));

        bufferText.setText(Integer.toString(getPreferences().getDefaultInt(CLICK_BUFFER)));

        refreshText.setText(Long.toString(getPreferences().getDefaultLong(REFRESH_DELAY)));

        longText.setText(Integer.toString(getPreferences().getDefaultInt(LONG_BUFFER)));

        shortText.setText(Integer.toString(getPreferences().getDefaultInt(SHORT_BUFFER)));

        worldButton.setSelection(getPreferences().getDefaultBoolean(WORLD_AREA));
    }

    private boolean validate() {
        // The && chain stops at the first invalid field, so its message stays shown; later
        // validators, which would clear the message on success, are not run. Example: max "5",
        // buffer "x", refresh "y" leaves the click-buffer error, and the refresh field is not
        // checked.
        if (validateMax() && validateBuffer() && validateRefresh()
                && validateLongBuffer() && validateShortBuffer()
               ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Accepts any text Integer.parseInt takes, such as "12" or "-3", so negative values pass. It
     * rejects "", "1.5" and "3000000000", which overflows int. On failure it sets the page error
     * message and returns false; on success it clears it. No range check is made.
     */
    boolean validateMax() {
        String value = maxText.getText();

        try {
            Integer.parseInt(value);
            setErrorMessage(null);
            return true;
        } catch (NumberFormatException e) {
            setErrorMessage( Policy.bind("GVSPreferences.maxRecent.error") );

            return false;
        }
    }

    /**
     * Same rule as validateMax for the click-buffer field. A success here clears the page message
     * even while another field still holds bad text; validate checks every field again before
     * anything is saved.
     */
    boolean validateBuffer() {
        String value = bufferText.getText();

        try {
            Integer.parseInt(value);
            setErrorMessage(null);
            return true;
        } catch (NumberFormatException e) {
            setErrorMessage( Policy.bind("GVSPreferences.clickBuffer.error") );

            return false;
        }
    }

    /**
     * Parses with Long, so "3000000000" passes here though it would fail the int fields; "" or
     * "2.5" still fail.
     */
    boolean validateRefresh() {
        String value = refreshText.getText();

        try {
            Long.parseLong(value);
            setErrorMessage(null);
            return true;
        } catch (NumberFormatException e) {
            setErrorMessage( Policy.bind("GVSPreferences.refreshDelay.error") );

            return false;
        }
    }

    /**
     * Same integer check as the click-buffer field, reporting the long-buffer error text.
     */
    boolean validateLongBuffer() {
        String value = longText.getText();

        try {
            Integer.parseInt(value);
            setErrorMessage(null);
            return true;
        } catch (NumberFormatException e) {
            setErrorMessage( Policy.bind("GVSPreferences.longBuffer.error") );

            return false;
        }
    }

    /**
     * Same integer check as the click-buffer field, reporting the short-buffer error text.
     */
    boolean validateShortBuffer() {
        String value = shortText.getText();

        try {
            Integer.parseInt(value);
            setErrorMessage(null);
            return true;
        } catch (NumberFormatException e) {
            setErrorMessage( Policy.bind("GVSPreferences.shortBuffer.error") );

            return false;
        }
    }

    /**
     * Fetches the plugin's store on the first call and reuses it, so createContents, performOk and
     * performDefaults all work on one instance.
     */
    private IPreferenceStore getPreferences() {
        if (prefs == null) {
            prefs = GeoVideoPlugin.getDefault().getPreferenceStore();
        }
        return prefs;
    }
}
