package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.ListSnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * A list whose listeners are kept in a single static map keyed by list instance, shared by all
 * lists.
 */
public abstract class ObservableItemList 
	extends Binding
	implements Disposable 
{

	protected ObservableItemList() {}

	protected final void initialize() {}

	/**
	 * @return a list of all items in this observable item list or the
	 * empty list if this node is empty
	 */
	public List getItems() {
		assert Invariants.holds(isAttached());
		// A null backing list means empty; it is created on the first insert.
		return items == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(items);
	}
	
	@Override
	public ListSnapshot getView() {
		assert Invariants.holds(isAttached());
		return new ListSnapshot(this, getRegistry().size());
	}

	/**
	 * Returns the number of items contained in this list. 
	 *
	 * @return the number of items contained in this list.
	 */
	public int size() {
		assert Invariants.holds(isAttached());
		return items == null ? 0 : items.size();
	}

	public ListItem get(final int id) {
		assert Invariants.holds(id >= 0);
		assert Invariants.holds(id < size());
		assert Invariants.holds(isAttached());
		// With no items this throws NullPointerException once assertions are off.
		return (ListItem) items.get(id);
	}

	/**
	 * Returns the index of the given item in this list or -1 if this list does not contain that item.
	 *
	 * @param l the item for which to find the index
	 * @return the non-negative index of the given item in this list
	 *         or -1 if the given item is not part of this instance
	 */
	public int indexOf(final Element l) {
		assert Invariants.holds(l != null);
		assert Invariants.holds(l instanceof ListItem);
		assert Invariants.holds(isAttached());
		return items == null ? -1 : items.indexOf(l);
	}

	/**
	 * This stays null until the first insert, and clear resets it to null.
	 */
	protected List items;

	public void insert(final ListItem item, final int index) {
		assert Invariants.holds(isAttached());
		insertAt(item, index);
	}
	
	public final void add(final ListItem item) {
		assert Invariants.holds(isAttached());
		insert(item, size());
	}

	public void insertAt(final ListItem item, final int insId) {
		// A null item is rejected even with assertions off. Duplicates and index range are checked
		// only by the asserts.
		if ( item == null ) throw new IllegalArgumentException();
		assert Invariants.holds(items == null || !items.contains(item));
		assert Invariants.holds(insId >= 0 && insId <= size());
		assert Invariants.holds(isAttached());
		if ( items == null )
			items = new ArrayList();
		items.add(insId, item);
		if ( listeners != null ) {
			final ChildListenerSet laSet = (ChildListenerSet) listeners.get(this);
			if ( laSet != null ) 
				laSet.notifyInserted(new ListSnapshot(this, getRegistry().size()), insId, 1);
		}
	}

	protected void removeAt(final ListItem i, final int index) {
		assert Invariants.holds(i != null);
		assert Invariants.holds(items != null);
		assert Invariants.holds(items.contains(i));
		assert Invariants.holds(index >= 0 && index < items.size());
		assert Invariants.holds(((ListItem) items.get(index)).equals(i));
		assert Invariants.holds(isAttached());
		// Here listeners are told before the item is removed, the reverse of insertAt.
		if ( listeners != null ) {
			final ChildListenerSet laSet = (ChildListenerSet) listeners.get(this);
			if ( laSet != null )
				laSet.notifyRemoved(new ListSnapshot(this, getRegistry().size()), index, 1);
		}
		items.remove(index);
	}
	
	protected void clear() {
		assert Invariants.holds(isAttached());
		if ( items == null || items.isEmpty() )
			return;
		if ( listeners != null ) {
			final ChildListenerSet laSet = (ChildListenerSet) listeners.get(this);
			if ( laSet != null )
				laSet.notifyRemoved(new ListSnapshot(this, getRegistry().size()), 0, items.size());
		}
		// Removes all items at once with a single notification for the whole range.
		items = null;
	}

	/**
	 * Binds the given listener to this list.
	 * 
	 * @param l a non-null listener
	 */
	public void addListener(final ChildListener l) {
		assert Invariants.holds(l != null);
		assert Invariants.holds(isAttached());
		assert Invariants.holds(!isDisposed());
		if ( listeners == null ) 
			listeners = new HashMap();
		
		ChildListenerSet l2 = (ChildListenerSet)listeners.get(this);
		if ( l2 == null ) {
			l2 = new ChildListenerSet();
			listeners.put(this, l2);
		}
		l2.add(getView(), l);
	}
	
	/**
	 * Unbinds the given listener from this list.
	 * 
	 * @param l a non-null listener
	 */
	public void removeListener(final ChildListener l) {
		assert Invariants.holds(l != null);
		assert Invariants.holds(isAttached());
		assert Invariants.holds(listeners != null);
		// With assertions off, a list that never had listeners simply returns.
		if ( listeners == null ) 
			return;
		ChildListenerSet l2 = (ChildListenerSet)listeners.get(this);
		if ( l2 != null ) {
			l2.remove(getView(), l);
			if ( l2.isEmpty() )
				listeners.remove(this);
		}
	}
	
	/**
	 * Static and keyed by instance, so dispose must remove each list's entry.
	 */
	private static HashMap listeners;
	
	public Registry getRegistry() {
		return Registry.instance;
	}
	
	@Override
	public Device asView() {
		return asReference();
	}

	public ItemReference asReference() {
		return (ItemReference)getRegistry().reference((Device)(ItemReference)this);
	}

	@Override
	public Object clone() {
		// Returns a registry reference, not a new copy of the list; copy does the same.
		return asReference();
	}

	@Override
	public Binding copy() {
		return asReference();
	}
	
	@Override
	public void dispose() {
		assert Invariants.holds(!isDisposed());
		if ( listeners != null ) 
			listeners.remove(this);
		super.dispose();
	}
	
	@Override
	public ItemRegistry getItemRegistry() {
		return getRegistry();
	}

	@Override
	public Lookup getLookup() {
		return getRegistry();
	}
}
