/*
 * Starts the workbench through the host's advisor. Once the workbench is up, it runs the bundle's
 * test classes on a separate thread, then queues a close on the display thread. The result field
 * carries the JUnit outcome from that thread to start, which reads it only after the workbench
 * loop has returned.
 */
package net.jalvivia.ows3.gvs;

import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import net.jalvivia.udig.internal.ui.UDigWorkbenchAdvisor;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.osgi.framework.FrameworkUtil;

/**
 * Runs the host's workbench and, once it has started, every *Test class of this fragment on a
 * thread of its own. Prints "N passed, N failed" last and closes the workbench.
 */
public class TestApplication implements IApplication {

	/**
	 * Written by the test thread and read by start once the workbench has closed. It stays null if
	 * a class fails to load, and start then returns 1.
	 */
	private Result result;

	public Object start(IApplicationContext context) throws Exception {
		final Display display = PlatformUI.createDisplay();
		try {
			PlatformUI.createAndRunWorkbench(display, new UDigWorkbenchAdvisor() {
				public void postStartup() {
					// The tests run off the display thread so that their syncExec calls can be
					// served by the event loop the workbench is running. Running them inside
					// postStartup would block that loop.
					new Thread("tests") {
						public void run() {
							runTests();
							// Closing the workbench must happen on the display thread. asyncExec
							// queues it there without making the test thread wait.
							display.asyncExec(new Runnable() {
								public void run() {
									PlatformUI.getWorkbench().close();
								}
							});
						}
					}.start();
				}
			});
		} finally {
			display.dispose();
		}
		// Example: ten tests run with none failed gives EXIT_OK. Any failure, or a null result,
		// gives 1.
		return result != null && result.wasSuccessful() ? EXIT_OK : Integer.valueOf(1);
	}

	void runTests() {
		List<Class<?>> classes = new ArrayList<Class<?>>();
		try {
			Enumeration<URL> entries = FrameworkUtil.getBundle(getClass()).findEntries("/", "*Test.class", true);
			while (entries.hasMoreElements()) {
				String path = entries.nextElement().getPath();
				// Example: "/net/jalvivia/ows3/gvs/ui/PlayTest.class" loses its leading slash and
				// the six characters of ".class", giving net.jalvivia.ows3.gvs.ui.PlayTest.
				classes.add(Class.forName(path.substring(1, path.length() - 6).replace('/', '.')));
			}
			result = new JUnitCore().run(classes.toArray(new Class<?>[0]));
			for (Failure failure : result.getFailures()) {
				System.out.println(failure.getTestHeader() + ": " + failure.getTrace());
			}
			System.out.println((result.getRunCount() - result.getFailureCount()) + " passed, "
					+ result.getFailureCount() + " failed");
		} catch (ClassNotFoundException e) {
			// No test runs in that case and result stays null.
			e.printStackTrace();
		}
	}

	public void stop() {
	}
}
