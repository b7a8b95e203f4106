/*
 * Stand-in for the uDig host's map editor. It draws each map-graphic layer of its map through a
 * ViewportGraphics (AWT on an image shown in SWT), nothing else, and hands mouse presses and
 * double clicks to the tool declared on net.jalvivia.udig.project.ui.tool. The mouse wheel zooms
 * and the arrow keys pan, through navigation commands.
 */
package net.jalvivia.udig.project.ui.internal;

import com.vividsolutions.jts.geom.Envelope;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import net.jalvivia.udig.mapgraphic.MapGraphic;
import net.jalvivia.udig.mapgraphic.MapGraphicContext;
import net.jalvivia.udig.project.ILayer;
import net.jalvivia.udig.project.command.NavigationCommandFactory;
import net.jalvivia.udig.project.internal.impl.MapImpl;
import net.jalvivia.udig.project.ui.PlatformGIS;
import net.jalvivia.udig.project.ui.render.displayAdapter.MapMouseEvent;
import net.jalvivia.udig.project.ui.tool.AbstractModalTool;
import net.jalvivia.udig.ui.graphics.ViewportGraphics;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.part.EditorPart;

public class MapEditor extends EditorPart {

    public static final String ID = "net.jalvivia.udig.project.ui.mapEditor"; //$NON-NLS-1$

    public static final String TOOL_POINT = "net.jalvivia.udig.project.ui.tool"; //$NON-NLS-1$

    /** The area a new map shows, in degrees of longitude and latitude. */
    private static final Envelope START = new Envelope(-122.80, -122.74, 49.085, 49.115);

    private MapImpl map;

    private Canvas canvas;

    private AbstractModalTool tool;

    private final AdapterImpl redrawer = new AdapterImpl(){
        public void notifyChanged( Notification msg ) {
            if (canvas != null && !canvas.isDisposed()) {
                canvas.getDisplay().asyncExec(new Runnable(){
                    public void run() {
                        if (!canvas.isDisposed()) {
                            canvas.redraw();
                        }
                    }
                });
            }
        }
    };

    public MapImpl getMap() {
        return map;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public void init( IEditorSite site, IEditorInput input ) {
        setSite(site);
        setInput(input);
        setPartName(input.getName());
        map = new MapImpl(START);
        PlatformGIS.setActiveMap(map);
        for( IConfigurationElement element : Platform.getExtensionRegistry()
                .getConfigurationElementsFor(TOOL_POINT) ) {
            try {
                // Each tool that loads replaces the one before, so only the last declared tool
                // that loads gets the mouse; uDig keeps every declared tool and lets the user pick
                // the active one from its palette.
                tool = (AbstractModalTool) element.createExecutableExtension("class"); //$NON-NLS-1$
            } catch (CoreException e) {
                Platform.getLog(MapEditor.class).log(e.getStatus());
            }
        }
    }

    public void createPartControl( Composite parent ) {
        canvas = new Canvas(parent, SWT.DOUBLE_BUFFERED | SWT.NO_BACKGROUND);
        canvas.addListener(SWT.Paint, new Listener(){
            public void handleEvent( Event event ) {
                paint(event.gc);
            }
        });
        canvas.addListener(SWT.Resize, new Listener(){
            public void handleEvent( Event event ) {
                map.getViewportModel().setScreenSize(canvas.getSize().x, canvas.getSize().y);
            }
        });
        canvas.addMouseListener(new MouseAdapter(){
            public void mouseDown( MouseEvent e ) {
                canvas.setFocus();
                if (tool != null && e.button == 1) {
                    tool.mousePressed(new MapMouseEvent(e.x, e.y));
                }
            }

            public void mouseDoubleClick( MouseEvent e ) {
                if (tool != null && e.button == 1) {
                    tool.mouseDoubleClicked(new MapMouseEvent(e.x, e.y));
                }
            }
        });
        canvas.addListener(SWT.MouseVerticalWheel, new Listener(){
            public void handleEvent( Event event ) {
                move(0, 0, event.count > 0 ? 0.5 : 2);
            }
        });
        canvas.addKeyListener(new KeyAdapter(){
            public void keyPressed( KeyEvent e ) {
                switch( e.keyCode ) {
                case SWT.ARROW_LEFT:
                    move(-0.25, 0, 1);
                    break;
                case SWT.ARROW_RIGHT:
                    move(0.25, 0, 1);
                    break;
                case SWT.ARROW_UP:
                    move(0, 0.25, 1);
                    break;
                case SWT.ARROW_DOWN:
                    move(0, -0.25, 1);
                    break;
                }
            }
        });
        map.eAdapters().add(redrawer);
        map.getViewportModel().eAdapters().add(redrawer);
    }

    /** Pans by the given parts of the view's size, then scales the view around its centre. */
    private void move( double dx, double dy, double scale ) {
        Envelope b = map.getViewportModel().getBounds();
        double x = b.centre().x + dx * b.getWidth();
        double y = b.centre().y + dy * b.getHeight();
        double w = b.getWidth() * scale / 2;
        double h = b.getHeight() * scale / 2;
        map.sendCommandASync(NavigationCommandFactory.getInstance().createSetViewportBBoxCommand(
                new Envelope(x - w, x + w, y - h, y + h)));
    }

    private void paint( GC gc ) {
        int w = Math.max(1, canvas.getSize().x);
        int h = Math.max(1, canvas.getSize().y);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF2EFE6));
        g.fillRect(0, 0, w, h);
        final ViewportGraphics graphics = new ViewportGraphics(g);
        for( final ILayer layer : map.getMapLayers() ) {
            try {
                MapGraphic graphic = layer.getGeoResource().resolve(MapGraphic.class, null);
                if (graphic != null) {
                    graphic.draw(new MapGraphicContext(){
                        public ViewportGraphics getGraphics() {
                            return graphics;
                        }

                        public ILayer getLayer() {
                            return layer;
                        }
                    });
                }
            } catch (IOException e) {
                Platform.getLog(MapEditor.class).error(e.getMessage(), e);
            }
        }
        g.dispose();
        ImageData data = new ImageData(w, h, 24, new PaletteData(0xFF0000, 0xFF00, 0xFF));
        int[] row = new int[w];
        for( int y = 0; y < h; y++ ) {
            image.getRGB(0, y, w, 1, row, 0, w);
            data.setPixels(0, y, w, row, 0);
        }
        Image swtImage = new Image(canvas.getDisplay(), data);
        gc.drawImage(swtImage, 0, 0);
        swtImage.dispose();
    }

    public void setFocus() {
        canvas.setFocus();
        PlatformGIS.setActiveMap(map);
    }

    public void dispose() {
        map.eAdapters().remove(redrawer);
        map.getViewportModel().eAdapters().remove(redrawer);
        super.dispose();
    }

    /**
     * Saving does nothing, and isDirty below always answers false, so the workbench never offers
     * to save the map; uDig's map editor reports unsaved changes and saves them.
     */
    public void doSave( IProgressMonitor monitor ) {
    }

    public void doSaveAs() {
    }

    public boolean isDirty() {
        return false;
    }

    public boolean isSaveAsAllowed() {
        return false;
    }

    /** The input of the host's one map editor. */
    public static class Input implements IEditorInput {
        public boolean exists() {
            return false;
        }

        public ImageDescriptor getImageDescriptor() {
            return ImageDescriptor.getMissingImageDescriptor();
        }

        public String getName() {
            return "Map"; //$NON-NLS-1$
        }

        public IPersistableElement getPersistable() {
            return null;
        }

        public String getToolTipText() {
            return getName();
        }

        public <T> T getAdapter( Class<T> adapter ) {
            return null;
        }

        public boolean equals( Object obj ) {
            return obj instanceof Input;
        }

        public int hashCode() {
            return 1;
        }
    }
}
