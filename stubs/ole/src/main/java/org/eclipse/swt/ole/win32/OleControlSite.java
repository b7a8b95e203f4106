/*
 * Stand-in for SWT's OLE control site (Windows only) holding the Windows Media Player control.
 * Given a URL, it reads the resource as lines of script commands and fires what the control
 * fires: play state Playing (event 5101), one ScriptCommand (event 5301, arguments "TEXT" and the
 * line) for each line with a short pause between them, then play state Stopped. A new URL stops
 * the clip that is playing. It shows the URL and the last line in place of the picture.
 */
package org.eclipse.swt.ole.win32;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

public class OleControlSite extends Composite {

    public static final int PLAY_STATE_CHANGE = 5101;
    public static final int SCRIPT_COMMAND = 5301;
    public static final int STOPPED = 1;
    public static final int PLAYING = 3;

    /** Pause between two lines, in milliseconds. */
    public static long linePause = 500;

    private final Map<Integer, List<OleListener>> listeners = new HashMap<Integer, List<OleListener>>();

    private final Label screen;

    private Thread clip;

    public OleControlSite( Composite parent, int style, String progId ) {
        super(parent, style);
        setLayout(new FillLayout());
        screen = new Label(this, SWT.WRAP);
        screen.setText(progId);
    }

    public int doVerb( int verb ) {
        return 0;
    }

    public void addEventListener( int eventID, OleListener listener ) {
        List<OleListener> list = listeners.get(eventID);
        if (list == null) {
            list = new ArrayList<OleListener>();
            listeners.put(eventID, list);
        }
        list.add(listener);
    }

    synchronized void play( final String url ) {
        if (clip != null) {
            clip.interrupt();
        }
        final Display display = getDisplay();
        clip = new Thread("Media player " + url){ //$NON-NLS-1$
            public void run() {
                fire(display, PLAY_STATE_CHANGE, new Variant(PLAYING));
                try (BufferedReader in = new BufferedReader(new InputStreamReader(
                        new URL(url).openStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while( !isInterrupted() && (line = in.readLine()) != null ) {
                        fire(display, SCRIPT_COMMAND, new Variant("TEXT"), new Variant(line)); //$NON-NLS-1$
                        show(display, url + "\n" + line); //$NON-NLS-1$
                        Thread.sleep(linePause);
                    }
                } catch (IOException e) {
                    show(display, url + "\n" + e); //$NON-NLS-1$
                } catch (InterruptedException e) {
                    // a new clip replaces this one
                }
                fire(display, PLAY_STATE_CHANGE, new Variant(STOPPED));
            }
        };
        clip.start();
    }

    private void show( Display display, final String text ) {
        display.asyncExec(new Runnable(){
            public void run() {
                if (!screen.isDisposed()) {
                    screen.setText(text);
                }
            }
        });
    }

    private void fire( Display display, final int type, final Variant... arguments ) {
        if (display.isDisposed()) {
            return;
        }
        display.syncExec(new Runnable(){
            public void run() {
                if (isDisposed() || !listeners.containsKey(type)) {
                    return;
                }
                OleEvent event = new OleEvent();
                event.type = type;
                event.arguments = arguments;
                for( OleListener listener : listeners.get(type) ) {
                    listener.handleEvent(event);
                }
            }
        });
    }
}
