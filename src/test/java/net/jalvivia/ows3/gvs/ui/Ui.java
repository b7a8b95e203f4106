package net.jalvivia.ows3.gvs.ui;

import java.util.concurrent.Callable;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Runs test steps on the display thread and waits for the workbench's jobs.
 */
public class Ui {

	public static <T> T sync(final Callable<T> step) {
		final Object[] result = new Object[1];
		final Throwable[] error = new Throwable[1];
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				try {
					result[0] = step.call();
				} catch (Throwable e) {
					error[0] = e;
				}
			}
		});
		// a failed assertion fails the test that made it, not the display's event loop
		if (error[0] instanceof Error) {
			throw (Error) error[0];
		}
		if (error[0] != null) {
			throw new IllegalStateException(error[0]);
		}
		@SuppressWarnings("unchecked")
		T t = (T) result[0];
		return t;
	}

	/** Waits up to 20 seconds for the condition, checked on the display thread. */
	public static void waitUntil(Callable<Boolean> condition) throws InterruptedException {
		for (int i = 0; !sync(condition); i++) {
			if (i > 200) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(100);
		}
	}

	public static void select(Widget widget) {
		widget.notifyListeners(SWT.Selection, new Event());
	}

	/** A private field of the object, read as the plug-in's own code reads it. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object object, String name) {
		try {
			java.lang.reflect.Field field = object.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(object);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static IWorkbenchPage page() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
	}
}
