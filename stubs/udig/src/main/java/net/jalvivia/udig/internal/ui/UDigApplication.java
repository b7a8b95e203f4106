/*
 * Stand-in for the uDig host program: its application runs the workbench.
 */
package net.jalvivia.udig.internal.ui;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class UDigApplication implements IApplication {

    public Object start( IApplicationContext context ) {
        Display display = PlatformUI.createDisplay();
        try {
            int code = PlatformUI.createAndRunWorkbench(display, new UDigWorkbenchAdvisor());
            return code == PlatformUI.RETURN_RESTART ? EXIT_RESTART : EXIT_OK;
        } finally {
            display.dispose();
        }
    }

    public void stop() {
        PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable(){
            public void run() {
                PlatformUI.getWorkbench().close();
            }
        });
    }
}
