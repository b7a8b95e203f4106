/*
 * Stand-in for the uDig host program's workbench: one window with a Window menu (Show View,
 * Preferences), the map perspective and the map editor. Window and view states are saved on
 * exit and restored on the next start.
 */
package net.jalvivia.udig.internal.ui;

import net.jalvivia.udig.project.ui.internal.MapEditor;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ContributionItemFactory;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

public class UDigWorkbenchAdvisor extends WorkbenchAdvisor {

    public static final String PERSPECTIVE_ID = "net.jalvivia.udig.perspective"; //$NON-NLS-1$

    /** The map perspective: the editor area, where plug-ins add their views. */
    public static class Perspective implements IPerspectiveFactory {
        public void createInitialLayout( IPageLayout layout ) {
            layout.setEditorAreaVisible(true);
        }
    }

    public void initialize( IWorkbenchConfigurer configurer ) {
        configurer.setSaveAndRestore(true);
    }

    /** The map editor is opened anew at each start, so none is saved with the workbench. */
    public boolean preShutdown() {
        for( IWorkbenchWindow window : getWorkbenchConfigurer().getWorkbench().getWorkbenchWindows() ) {
            window.getActivePage().closeAllEditors(false);
        }
        return true;
    }

    public String getInitialWindowPerspectiveId() {
        return PERSPECTIVE_ID;
    }

    public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor( IWorkbenchWindowConfigurer configurer ) {
        return new WorkbenchWindowAdvisor(configurer){
            public void preWindowOpen() {
                getWindowConfigurer().setInitialSize(new Point(1280, 800));
                getWindowConfigurer().setTitle("uDig"); //$NON-NLS-1$
            }

            public ActionBarAdvisor createActionBarAdvisor( IActionBarConfigurer bars ) {
                return new ActionBarAdvisor(bars){
                    protected void fillMenuBar( IMenuManager menuBar ) {
                        IWorkbenchWindow window = getActionBarConfigurer().getWindowConfigurer().getWindow();
                        MenuManager windowMenu = new MenuManager("&Window", "window"); //$NON-NLS-1$ //$NON-NLS-2$
                        MenuManager showView = new MenuManager("Show &View", "showView"); //$NON-NLS-1$ //$NON-NLS-2$
                        showView.add(ContributionItemFactory.VIEWS_SHORTLIST.create(window));
                        windowMenu.add(showView);
                        windowMenu.add(ActionFactory.PREFERENCES.create(window));
                        windowMenu.add(ActionFactory.QUIT.create(window));
                        menuBar.add(windowMenu);
                    }
                };
            }

            public void postWindowOpen() {
                IWorkbenchPage page = getWindowConfigurer().getWindow().getActivePage();
                try {
                    page.openEditor(new MapEditor.Input(), MapEditor.ID);
                } catch (PartInitException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }
}
