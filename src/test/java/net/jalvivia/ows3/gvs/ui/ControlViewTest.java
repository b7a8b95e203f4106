/*
 * Checks the control view's first state on the display thread: the blank connection page is first
 * in its book and shown, the search page is hidden, server choices are offered and disconnect is
 * disabled.
 */
package net.jalvivia.ows3.gvs.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.junit.Test;

/**
 * The control view opens, in the host's perspective, on its connection page.
 */
public class ControlViewTest {

	@Test
	public void viewOpensOnConnectionPage() {
		// Widgets may only be read on the display thread, so every check runs inside syncExec.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				ControlView view = (ControlView) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getActivePage().findView(ControlView.ID);
				assertSame(view.blankPage, view.book.getChildren()[0]);
				assertTrue(view.blankPage.isVisible());
				assertFalse(view.searchPage.isVisible());
				assertTrue(view.combo.getItemCount() > 0);
				assertFalse(view.disconn.isEnabled());
			}
		});
	}
}
