/*
 * Keeps the most recent lists of points, newest first, up to a capacity read from the plugin
 * preference store as the long or short buffer setting plus one. A SizeListener keeps that
 * capacity in step with later preference changes and trims the oldest entries, and getCurrent
 * returns the newest list. Construction needs GeoVideoPlugin.getDefault to return a plugin.
 */
package net.jalvivia.ows3.gvs;

import com.vividsolutions.jts.geom.Point;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.jalvivia.ows3.gvs.ui.GVSPreferences;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

public class LocationBuffer {
	public static enum BufferType {
		Long, Short;
	}
	
	/**
	 * Capacity, not the stored count; package-visible so the listener can update it.
	 */
	int size;
	private List<List<Point>> list = new LinkedList<List<Point>>();
	private BufferType type;
	String propertyType;
	
	public LocationBuffer() {
	    this(BufferType.Short);
	}
	public LocationBuffer(BufferType type) {
	    this.type = type;
	    if(type == BufferType.Long) {
	        propertyType = GVSPreferences.LONG_BUFFER;
	    } else {
	        propertyType = GVSPreferences.SHORT_BUFFER;
	    }
		IPreferenceStore store = GeoVideoPlugin.getDefault().getPreferenceStore();
		store.addPropertyChangeListener(new SizeListener(this, store));
		// A preference value of 3 gives room for 4 lists.
		this.size = store.getInt(propertyType) + 1;

	}

	/**
	 * Holds its buffer weakly, so a buffer no longer used can be collected; the listener then
	 * leaves the store at the next change.
	 */
	private static class SizeListener implements IPropertyChangeListener {
		private final WeakReference<LocationBuffer> buffer;
		private final IPreferenceStore store;

		SizeListener(LocationBuffer buffer, IPreferenceStore store) {
			this.buffer = new WeakReference<LocationBuffer>(buffer);
			this.store = store;
		}

		public void propertyChange(PropertyChangeEvent event) {
			LocationBuffer buf = buffer.get();
			if (buf == null) {
				store.removePropertyChangeListener(this);
			} else if (event.getProperty().equals(buf.propertyType)) {
				Object obj = event.getNewValue();
				if (obj instanceof Number) {
					// Adds one as the constructor does, then trims the stored lists to the new
					// capacity.
					buf.size = ((Number) obj).intValue() + 1;
					buf.refreshBuffer();
				}
			}
		}
	}

	/**
	 * The newest list goes to index 0; when full, the one at index size, the oldest, is dropped,
	 * so with capacity 4 a fifth call keeps the four newest.
	 */
	public void addPoints(List<Point> points) {
		if (list.size() < size) {
			list.add(0, points);
		} else {
			list.add(0, points);
			list.remove(size);
		}
	}

	/**
	 * Returns the capacity, not how many lists are held.
	 */
	public int size() {
	    return size;
	}
	public Iterator<List<Point>> iterator() {
		return list.iterator();
	}

	/**
	 * @return The current points to hilite or null if no points
	 */
	public List<Point> getCurrent() {
		if (list.isEmpty()) {
			return null;

		}
		return list.get(0);
	}

	/**
	 * Drops from the end, so the oldest lists go first.
	 */
	void refreshBuffer() {
		while (list.size() > this.size()) {
			list.remove(list.size() - 1);
		}
	}

	/**
	 * Creates a copy of the given buffer with cloned points.
	 * @param buf1 the buffer to copy
	 * @return the new buffer
	 */
	public static LocationBuffer clone(LocationBuffer buf1) {
		// The copy registers its own listener and reads its capacity from the current preference,
		// not from buf1; lists keep their order and each Point is cloned, so changes to the copy's
		// points do not reach buf1.
		LocationBuffer buf2 = new LocationBuffer(buf1.type);
		Iterator<List<Point>> it1 = buf1.list.iterator();
		while (it1.hasNext()) {
			List<Point> newList = new LinkedList<Point>();
			List<Point> list = it1.next();
			Point point;
			for (Iterator<Point> it2 = list.iterator(); it2.hasNext();) {
				point = (Point) it2.next().clone();
				newList.add(point);
			}
			buf2.list.add(newList);
		}
		return buf2;
	}

}
