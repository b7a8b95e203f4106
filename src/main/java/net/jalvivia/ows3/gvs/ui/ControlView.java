package net.jalvivia.ows3.gvs.ui;

import java.util.ArrayList;
import java.util.List;

import net.jalvivia.ows3.gvs.GeoVideoPlugin;
import net.jalvivia.ows3.gvs.IntergraphConnector;
import net.jalvivia.ows3.gvs.Policy;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.PageBook;
import org.eclipse.ui.part.ViewPart;

/**
 * A separated search view implemented as a page book with two pages:
 * 
 * <ol>
 * <li>Connection Page
 * <li>Search Page
 * </ol>
 * 
 */
public class ControlView extends ViewPart {
	/** Identifier of the dialog settings section */
	private static final String CONTROL_VIEW = "CONTROL_VIEW";

	/** Disconnect icon for enabled actions */
	private static final String DISCONN = "icons/elcl16/disconn.gif";
	/** Disconnect icon for disabled actions */
	private static final String DISCONNDISABLED = "icons/dlcl16/disconn.gif";

	/** Query window hide disabled */
	private static final String HIDEDIS = "icons/dlcl16/query-hide.gif";
	/** Query window hide enabled */
	private static final String HIDEEN = "icons/elcl16/query-hide.gif";
		
	/** View identifier */
	public static String ID = "net.jalvivia.ows3.gvs.ui.ControlView";

	/** Servers used with pull down */
	private static final String RECENT_SERVERS = "RECENT_SERVERS";
	/** Query window show disabled */
	private static final String SHOWDIS = "icons/dlcl16/query-show.gif";
	/** Query window show enabled */
	private static final String SHOWEN = "icons/elcl16/query-show.gif";
	/** Area stream icon for disabled actions */
	private static final String STREAMDIS = "icons/dlcl16/feedStream.gif";

	/** Area stream icon for enabled actions */
	private static final String STREAMEN = "icons/elcl16/feedStream.gif";

	/**
	 * Memento key for the checked state of the area stream action. saveState writes it and init
	 * reads it back.
	 */
	private static String AREA_STREAM = "AREA_STREAM";
	
	/** Dialog settings section for this view */
	IDialogSettings settings;
	
	/** Page book with two entries; connection page and search page */
	PageBook book;
	
	/** Connection page composite */
	Composite blankPage;	
	/** Search page composite */
	SearchPage searchPage;
	
	/** Area Stream action, present on the view toolbar */
	Action areaStream;	
	/** Disconnect action, present on the view toolbar */
	Action disconn;
	/** Hide action, present on the view toolbar */
	Action hide;
	
	/** Last list of viewed servers for use with drop down field */
	List<String> recentList;
	/** Combo box for server selection */
	Combo combo;

	/**
	 * Area stream state to apply when the page is built. init overwrites it from the memento when
	 * one is given.
	 */
	private boolean areaStreamInit = true;

	/** Default connection point */
	private String DEFAULT_SERVER = "http://media-server.example/Beta/service.asmx?WSDL";
	
	public ControlView() {		
		// Creates the section on first use, so settings is never null after construction.
		settings = GeoVideoPlugin.getDefault().getDialogSettings().getSection(
				CONTROL_VIEW);
		if (settings == null) { // recent not used yet
			settings = GeoVideoPlugin.getDefault().getDialogSettings()
					.addNewSection(CONTROL_VIEW);
		}
	}

	@Override
	public void dispose() {
		// searchPage is disposed before the view part itself.
		searchPage.dispose();
		super.dispose();
	}
	/** Create the partControl */
	public void createPartControl(Composite parent) {
		String recent[] = settings.getArray(RECENT_SERVERS);
		// If no servers are stored, or the stored array is empty, the default server is used. This
		// keeps the combo non-empty, so select(0) always has an item to select.
		if (recent == null || recent.length == 0) {
			recent = new String[] { DEFAULT_SERVER };
		}

		// All form attachments below use this same zero offset.
		int off = 0;

		book = new PageBook(parent, SWT.NONE);

		blankPage = new Composite(book, SWT.NONE);
		blankPage.setLayout(new FormLayout());

		Label label2 = new Label(blankPage, SWT.WRAP);
		label2.setText(Policy.bind("ControlView.intro.message"));		
		FormData l2data = new FormData();
		l2data.top = new FormAttachment(0, off);
		// The intro label spans the middle of the page, from 20% to 80% of its width.
		l2data.left = new FormAttachment(20, off);
		l2data.right = new FormAttachment(80, off);
		label2.setLayoutData(l2data);

		combo = new Combo(blankPage, SWT.DROP_DOWN);
		combo.setItems(recent);
		combo.select(0);
		FormData cdata = new FormData();
		cdata.top = new FormAttachment(label2, off);
		cdata.left = new FormAttachment(0, off);
		cdata.right = new FormAttachment(100, off);
		combo.setLayoutData(cdata);

		Button button = new Button(blankPage, SWT.PUSH);
		button.setText(Policy.bind("ControlView.connect")); //$NON-NLS-1$
		button.addSelectionListener(new SelectionListener() {
            public void widgetDefaultSelected(SelectionEvent e) {
            }
            public void widgetSelected(SelectionEvent e) {            	            	
            	// Connecting points the connector at the chosen server, reads its time range and
            	// shows the search page with disconnect and hide enabled. It then moves the chosen
            	// server to the front of the recent list.
            	IntergraphConnector.getInstance().setEndpoint(combo.getText());
            	searchPage.getTimeRange();
            	book.showPage(searchPage);
            	disconn.setEnabled(true);
            	hide.setEnabled(true);   
            	updateRecent();
            }
		});
		FormData bdata = new FormData();
		bdata.top = new FormAttachment(combo, off, SWT.BOTTOM);
		bdata.right = new FormAttachment(label2, off, SWT.RIGHT);
		button.setLayoutData(bdata);
        
		blankPage.layout();

		// Both pages are children of the book. showPage at the end decides which one is visible
		// first.
		searchPage = new SearchPage(book, SWT.NONE);
		
		IToolBarManager man = getViewSite().getActionBars().getToolBarManager();				
		
		areaStream = new Action(Policy.bind("ControlView.areaStream.name"),Action.AS_CHECK_BOX){
			@Override
			public void run(){
				searchPage.toggleAreaStream();		
				// The checkbox is read back from the page so it matches the actual stream state.
				areaStream.setChecked(searchPage.hasAreaStream());
			}
		};
		ImageDescriptor adescriptor = GeoVideoPlugin.getImageDescriptor(STREAMEN);
		areaStream.setImageDescriptor(adescriptor);		
		ImageDescriptor adescriptordis = GeoVideoPlugin.getImageDescriptor(STREAMDIS);	
		areaStream.setDisabledImageDescriptor(adescriptordis);
		areaStream.setDescription(Policy.bind("ControlView.areaStream.discription")); //$NON-NLS-1$
		areaStream.setToolTipText(Policy.bind("ControlView.areaStream.tooltip")); //$NON-NLS-1$
        // toggleAreaStream flips the state, so it is called only when the page differs from the
        // remembered value.
        if( searchPage.hasAreaStream() != areaStreamInit )
            searchPage.toggleAreaStream();
		areaStream.setChecked(searchPage.hasAreaStream());
				
		disconn = new Action(Policy.bind("ControlView.disconnect.name"), Action.AS_PUSH_BUTTON){ //$NON-NLS-1$
			public void run(){				
            	// Disconnect undoes what the connect button set up.
            	book.showPage(blankPage);
                searchPage.hide();
                disconn.setEnabled(false);
                hide.setEnabled(false);                
            }
		};
		ImageDescriptor descriptor = GeoVideoPlugin.getImageDescriptor(DISCONN);
		disconn.setImageDescriptor(descriptor);		
		ImageDescriptor disdescriptor = GeoVideoPlugin.getImageDescriptor(DISCONNDISABLED);		
		disconn.setDisabledImageDescriptor(disdescriptor);
		disconn.setDescription(Policy
				.bind("ControlView.disconnect.description")); //$NON-NLS-1$
		disconn.setToolTipText(Policy.bind("ControlView.disconnect.tooltip")); //$NON-NLS-1$
		
		hide = new Action(Policy.bind("ControlView.hide.name"), Action.AS_PUSH_BUTTON){ //$NON-NLS-1$
			public void run(){                
				// Flip visibility first, so updateHideAction reads the new state.
				searchPage.setQueryVisible(!searchPage.isQueryVisible());                
                updateHideAction();                
            }
		};
		// Sets the hide action's text and icons to match the initial query visibility before it is
		// added to the toolbar.
		updateHideAction();				
		// Hide stays disabled until a connection is made.
		hide.setEnabled(false);
		
		man.add(areaStream);
        man.add(disconn);
        man.add(hide);
        // The view always opens on the connection page with disconnect disabled.
        book.showPage(blankPage);
        disconn.setEnabled(false);
	}

	public void setFocus() {
	}

	/** Sync of the hide action with query visible state */
	void updateHideAction(){
		// When the query is visible, the action offers "hide"; otherwise it offers "show".
		if (searchPage.isQueryVisible() ){
			hide.setDescription( Policy.bind("ControlView.hide.description.hide") );			
			hide.setToolTipText( Policy.bind("ControlView.hide.tooltip.hide") );
			hide.setImageDescriptor(GeoVideoPlugin.getImageDescriptor(HIDEEN));
			hide.setDisabledImageDescriptor(GeoVideoPlugin.getImageDescriptor(HIDEDIS));
		}
		else {
			hide.setDescription( Policy.bind("ControlView.hide.description.show") );			
			hide.setToolTipText( Policy.bind("ControlView.hide.tooltip.show") );
			hide.setImageDescriptor(GeoVideoPlugin.getImageDescriptor(SHOWEN));
			hide.setDisabledImageDescriptor(GeoVideoPlugin.getImageDescriptor(SHOWDIS));			
		}		
	}
	
	/**
	 * Take contents of combo box, with the selected entry first, and keep up to the
	 * preferred maximum as the most recently used.
	 */
	void updateRecent() {
		int recentCount = GeoVideoPlugin.getDefault().getPreferenceStore()
				.getInt(GVSPreferences.MAX_RECENT);
		String items[] = combo.getItems();
		String selected = combo.getText();
		recentList = new ArrayList<String>();
		// The selected text always goes first, even if it was typed in and is not one of the
		// items.
		recentList.add(selected);
		// count already includes the selected entry. The list is therefore capped at MAX_RECENT,
		// or at one entry if MAX_RECENT is below 1. For example, with MAX_RECENT 3, items
		// [a,b,c,d] and c selected, the list becomes [c,a,b].
		int count = 1;
		for (String item : items) {
			// Skipping the selected entry stops it from appearing twice.
			if (item.equals(selected))
				continue;
			if (count++ < recentCount) {
				recentList.add(item);
			}
		}
		String recent[] = recentList.toArray(new String[] {});
		combo.setItems(recent);
		combo.select(0);
		// Stored so the next createPartControl fills the combo in this order.
		settings.put(RECENT_SERVERS, recent);
	}


    public void init(IViewSite site, IMemento memento) throws PartInitException {
        super.init(site, memento);
        if( memento != null ){
            // Boolean.parseBoolean returns false for a null string, so a memento without this key
            // turns the area stream off.
            areaStreamInit = Boolean.parseBoolean( memento.getString(AREA_STREAM));
        }
    }


    public void saveState(IMemento memento) {
        super.saveState(memento);
        if( memento != null ) {
            // The action's checked state mirrors the page, because run() re-reads it after every
            // toggle.
            memento.putString(AREA_STREAM, Boolean.toString(areaStream.isChecked()) );
        }
    }

	
}
