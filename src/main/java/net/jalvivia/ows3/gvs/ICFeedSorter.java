/*
 * Orders ICFeedObject items by one Column's sort, and invert flips the direction. equalsColumn
 * matches a column only by identity.
 */
package net.jalvivia.ows3.gvs;

import java.util.Comparator;

/**
* Comparator used for locating and sorting data
* based on a column in the control view.
*/
public class ICFeedSorter implements Comparator{
	private Column column;
	private int mod = 1;
	public ICFeedSorter(Column column){
		this.column = column;
	}
	public boolean equalsColumn(Column other){
		if (this.column == other){
			return true;
		}else{
			return false;
		}
	}
	public void invert(){
		mod *= -1;
	}
	
	public int compare(Object o1, Object o2) {
		if (o1 == null && o2 == null){
			return 0;
		}
		// Nulls are placed after non-null items before mod is applied, so inverting the order
		// never moves them first.
		if (o1 == null){
			return 1;
		}
		if (o2 == null){
			return -1;
		}
		
		IntergraphConnector.ICFeedObject feed1 = (IntergraphConnector.ICFeedObject)o1;
		IntergraphConnector.ICFeedObject feed2 = (IntergraphConnector.ICFeedObject)o2;
		return mod * column.sort(feed1, feed2);
	}


}
