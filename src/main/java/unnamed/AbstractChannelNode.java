/*
 * Abstract node that holds four ports, the enabled and armed flags, an int count, a flag applied
 * by subclasses, and two ordered lists: children and items. onActivate creates and attaches all
 * four ports, and loadState fills in any of the first three that are still missing. Each property
 * setter follows one path: it records the new value through UndoRecorder.find, then the apply step
 * calls the change step. The change step skips equal values, logs the change, stores it, runs a
 * hook and fires listeners. List edits log inserts, removals and clears under host keys and tell
 * ChildListenerSet listeners about them through a ListView.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanView;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.FlagView;
import com.drarovan.ramona.core.IntView;
import com.drarovan.ramona.core.ListView;
import com.drarovan.ramona.core.UndoRecorder;
import com.drarovan.ramona.serial.StateReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every view, log entry and port attachment takes its key from getHost(), which throws in this
 * class, so these methods only work in a subclass that returns a host.
 */
public abstract class AbstractChannelNode extends PeerNodeType implements NodeApi {

    /**
     * Created by createPrimaryPort in onActivate, or in loadState when still null, and attached to
     * this node under the host's primary port key.
     */
    protected PrimaryPort primaryPort;

    /**
     * Created and attached the same way as primaryPort, under the secondary port key.
     */
    protected SecondaryPort secondaryPort;

    /**
     * Created and attached the same way as primaryPort, under the tertiary port key.
     */
    protected TertiaryPort tertiaryPort;

    /**
     * The only port rebuilt by rebindContext and restoreLane, which both assert it is null first;
     * loadState leaves it unchanged.
     */
    protected LanePort lanePort;
    /**
     * Created on the first addEnabledListener; while it is null, changeEnabled builds no view and
     * fires nothing.
     */
    protected ListenerList enabledListeners;
    protected boolean enabled = false;

    /**
     * Created on the first addArmedListener; while it is null, changeArmed fires nothing.
     */
    protected ListenerList armedListeners;
    protected boolean armed = false;

    /**
     * Created by the first addChildListener; the insert, remove and clear paths notify only when
     * it exists and is not empty.
     */
    protected ChildListenerSet childListeners;
    /**
     * Null until the first insertChild and set back to null by removeAllChildren; every reader
     * treats null as an empty list.
     */
    protected List children;

    /**
     * Created by the first addItemListener and used by the item insert, remove and clear paths in
     * the same way as childListeners.
     */
    protected ChildListenerSet itemListeners;
    /**
     * Null until the first insertItem and set back to null by clearItems; readers treat null as
     * empty.
     */
    protected List items;

    /**
     * Created on the first addCountListener; applyCount fires through it only when it is non-null.
     */
    protected ListenerList countListeners;
    protected int count = 0;

    /**
     * Created by the first addListener; dispatchEvent fires through it only when it is non-null.
     */
    protected EventDispatcher eventListeners;

    /**
     * True when assertions are off for this class. Each guard tests this first, so with assertions
     * off Checks.check is never called.
     */
    static final boolean assertionsDisabled = !AbstractChannelNode.class.desiredAssertionStatus();

    protected AbstractChannelNode() {
    }

    /**
     * Does nothing here; because it is final, subclasses cannot extend it.
     */
    protected final void clearState() {

    }

    @Override
    protected void onActivate() {
        // The superclass activates first, then all four ports are created before the first attach
        // call, so each port already exists by the time any of them is attached.
        super.onActivate();
        primaryPort = createPrimaryPort();
        secondaryPort = createSecondaryPort();
        tertiaryPort = createTertiaryPort();
        lanePort = createLanePort();

        // Ports are attached in a fixed order (primary, secondary, tertiary, lane), each under its
        // own host key with this node as owner.
        primaryPort.attach(getHost().primaryPortKey(), this);
        secondaryPort.attach(getHost().secondaryPortKey(), this);
        tertiaryPort.attach(getHost().tertiaryPortKey(), this);
        lanePort.attach(getHost().lanePortKey(), this);
    }

    protected abstract PrimaryPort createPrimaryPort();

    protected abstract SecondaryPort createSecondaryPort();

    protected abstract TertiaryPort createTertiaryPort();

    protected abstract LanePort createLanePort();

    @Override
    public void rebindContext(Binding binding) {
        super.rebindContext(binding);
        // Requires the lane port to have been cleared beforehand; with assertions off, an existing
        // port is replaced without any check.
        if(!assertionsDisabled && ! Checks.check(lanePort == null)) throw new AssertionError();

        lanePort = createLanePort();
        lanePort.attach(getHost().lanePortKey(), this);
    }

    @Override
    public void restoreLane(StateReader stateReader) {
        super.restoreLane(stateReader);
        // Same precondition as in rebindContext: the lane port must be null before it is rebuilt
        // and attached again.
        if(!assertionsDisabled && ! Checks.check(lanePort == null)) throw new AssertionError();

        lanePort = createLanePort();
        lanePort.attach(getHost().lanePortKey(), this);
    }

    @Override
    public void loadState(StateReader stateReader) throws InvalidDocumentException {
        super.loadState(stateReader);
        // ports missing after loading are created and attached here
        if(primaryPort == null) {
            primaryPort = createPrimaryPort();
            primaryPort.attach(getHost().primaryPortKey(), this);
        }

        if(secondaryPort == null) {
            secondaryPort = createSecondaryPort();
            secondaryPort.attach(getHost().secondaryPortKey(), this);
        }

        if(tertiaryPort == null) {
            tertiaryPort = createTertiaryPort();
            tertiaryPort.attach(getHost().tertiaryPortKey(), this);
        }

    }

    public abstract AbstractMixer getOwner();

    /**
     * Always throws IllegalStateException as written; every method below that asks for a host key
     * or context reaches this call.
     */
    public Host getHost() {
        throw new IllegalStateException();
    }

    /**
     * The port getters return the current fields, which stay null until onActivate or loadState
     * creates them.
     */
    public PrimaryPort getPrimaryPort() {
        return primaryPort;
    }

    public SecondaryPort getSecondaryPort() {
        return secondaryPort;
    }

    public TertiaryPort getTertiaryPort() {
        return tertiaryPort;
    }

    public LanePort getLanePort() {
        return lanePort;
    }


    @Override
    public BooleanView newEnabledView() {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();

        // Each call builds a new BooleanView over this node and the host's enabled key; undo
        // records and listener events use such a view to name the property.
        return new BooleanView(this,  getHost().enabledKey());
    }

    @Override
    public boolean isEnabled() {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();

        return enabled;
    }

    @Override
    public final void setEnabled(final boolean value) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();

        UndoRecorder recorder = UndoRecorder.find(this);
        if(recorder != null) {
            recorder.record(newEnabledView(), Boolean.valueOf(value));
        }

        applyEnabled(value);

        if(recorder != null) {
            recorder.close();
        }

    }

    /**
     * Overridable step between the final setEnabled and changeEnabled, so subclasses can intercept
     * the write here.
     */
    protected void applyEnabled(boolean value) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();

        changeEnabled(value);
    }

    protected void changeEnabled(boolean value) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();

        // An equal value returns before logging, so setting the same value twice logs and notifies
        // only once.
        if(value == enabled) {
            return;
        }

        // Order: log the change, store the field, call the hook with the old value, then fire
        // listeners, so both the hook and the listeners see the new field value.
        recordChange(getHost().enabledKey(), this, value);
        boolean oldValue = enabled;
        enabled = value;
        onEnabledChanged(oldValue);

        if(enabledListeners != null) {
            BooleanView view = newEnabledView();
            enabledListeners.fireValueChanged(view, value, oldValue);
        }
    }

    /**
     * Empty hook, called after enabled already holds the new value, with the previous value as its
     * argument.
     */
    protected void onEnabledChanged(boolean oldValue) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
    }

    /**
     * The listener list is created on first use; adding a listener while the node is frozen fails
     * the assertion.
     */
    public void addEnabledListener(ValueListener listener) {
        if(!assertionsDisabled && ! Checks.check(listener != null)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(!isFrozen())) throw new AssertionError();

        if(enabledListeners == null) {
            enabledListeners = new ListenerList();
        }

        enabledListeners.addListener(listener);
    }

    public void removeEnabledListener(ValueListener listener) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        // Asserts that a listener list exists; with assertions off, a call made before any
        // listener was added does nothing.
        if(!assertionsDisabled && ! Checks.check(enabledListeners != null)) throw new AssertionError();

        if(enabledListeners != null) {
            enabledListeners.removeListener(listener);
        }
    }

    @Override
    public BooleanView newArmedView() {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();

        return new BooleanView(this, getHost().armedKey());
    }

    public boolean isArmed() {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        return armed;
    }

    /**
     * Same undo-record, apply and close flow as setEnabled, keyed by the host's armed key.
     */
    public final void setArmed(final boolean value) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        UndoRecorder recorder = UndoRecorder.find(this);
        if(recorder != null) {
            recorder.record(newArmedView(), Boolean.valueOf(value));
        }

        applyArmed(value);

        if(recorder != null) {
            recorder.close();
        }
    }

    protected void applyArmed(boolean value) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        changeArmed(value);
    }

    protected void changeArmed(boolean value) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        // Equal values return early, so no log entry or event is produced for a no-op.
        if(value == armed) {
            return;
        }

        // Same order as changeEnabled: log, store, hook, then listeners with (view, new, old).
        recordChange(getHost().armedKey(), this, value);
        boolean oldValue = armed;
        armed = value;
        onArmedChanged(oldValue);

        if(armedListeners != null) {
            BooleanView view = newArmedView();
            armedListeners.fireValueChanged(view, value, oldValue);
        }
    }

    /**
     * Empty hook, run after armed is updated, with the previous value as its argument.
     */
    protected void onArmedChanged(boolean oldValue) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
    }

    public void addArmedListener(ValueListener listener) {
        if(!assertionsDisabled && ! Checks.check(listener != null)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(!isFrozen())) throw new AssertionError();

        if(armedListeners == null) {
            armedListeners = new ListenerList();
        }

        armedListeners.addListener(listener);
    }

    public void removeArmedListener(ValueListener listener) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        // Asserts that the armed list exists; with assertions off, removing before any add is a
        // no-op.
        if(!assertionsDisabled && ! Checks.check(armedListeners != null)) throw new AssertionError();

        if(armedListeners != null) {
            armedListeners.removeListener(listener);
        }
    }

    @Override
    public List getChildren() {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        // Returns a read-only wrapper over the live list, or the shared empty list when there is
        // none, so callers cannot change children through it.
        return children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(children);
    }

    @Override
    public ListView newChildrenView() {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        return new ListView(this, getHost().childrenKey());
    }

    public int childCount() {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        // Counts zero while the list is null.
        return children == null ? 0 : children.size();
    }

    /**
     * The index must lie in [0, childCount()); for example, with 2 children only 0 and 1 are
     * valid.
     */
    public Child getChild(int index) {
        if(!assertionsDisabled && ! Checks.check(index >= 0)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(index < childCount())) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();

        return (Child)children.get(index);
    }

    public int indexOfChild(ChildRef childRef) {
        if(!assertionsDisabled && ! Checks.check(childRef != null)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(childRef instanceof Child)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();

        // Returns -1 when there is no list or no equal element; the match uses indexOf, which
        // compares with equals.
        return children == null ? -1 : children.indexOf(childRef);
    }

    public void addChild(Child child, int index) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        insertChild(child, index);
    }

    public void clearChildren() {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        removeAllChildren();
    }

    /**
     * Finds the first equal element with indexOf; removeChildAt then asserts that this index holds
     * the child.
     */
    public void removeChild(Child child) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        removeChildAt(child, children.indexOf(child));
    }

    /**
     * A null child throws IllegalArgumentException even with assertions off; duplicates and
     * out-of-range indices are only asserted. An index equal to childCount() appends: with 3
     * children, index 3 puts the new child last.
     */
    public void insertChild(Child child, int index) {
        if(child == null) {
            throw new IllegalArgumentException();
        }

        if(!assertionsDisabled && ! Checks.check(children == null || !children.contains(child))) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(index >= 0 && index <= childCount())) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();

        if(children == null) {
            children = new ArrayList();
        }

        // The insert is logged before the list changes; afterwards listeners hear of one element
        // inserted at index.
        recordInsert(getHost().childrenKey(), this, child, index);
        children.add(index, child);
        if(childListeners != null && ! childListeners.isEmpty()) {
            ListView listView = new ListView(this, getHost().childrenKey());
            childListeners.notifyInserted(listView, index, 1);
        }

    }

    /**
     * The log entry is always made with undoable false. Listeners hear of the removal while the
     * child is still at index, and the entry is removed only afterwards.
     */
    protected void removeChildAt(Child child, int index) {
        if(!assertionsDisabled && ! Checks.check(child != null)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(children != null)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(children.contains(child))) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(index >= 0 && index < children.size())) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(((Child)children.get(index)).equals(child))) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        recordRemove(getHost().childrenKey(), this, child, index, false);
        if(childListeners != null && ! childListeners.isEmpty()) {
            ListView listView = new ListView(this, getHost().childrenKey());
            childListeners.removeNotified(listView, index, 1);
        }
        children.remove(index);
    }

    protected void removeAllChildren() {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        // Does nothing on an empty or null list. Otherwise it logs a single clear, reports every
        // entry removed from index 0 while the entries are still present, then drops the list to
        // null.
        if(children != null && ! children.isEmpty()) {
            recordClear(getHost().childrenKey(), this);
            if(childListeners != null && ! childListeners.isEmpty()) {
                ListView listView = new ListView(this, getHost().childrenKey());
                childListeners.removeNotified(listView, 0, children.size());
            }
            children = null;
        }
    }

    public void addChildListener(ChildListener childListener) {
        if(!assertionsDisabled && ! Checks.check(childListener != null)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(!isFrozen())) throw new AssertionError();

        if(childListeners == null) {
            childListeners = new ChildListenerSet();
        }

        // Each listener is registered against a fresh children view; removeChildListener builds a
        // new view the same way to unregister it.
        childListeners.addListener(newChildrenView(), childListener);
    }

    public void removeChildListener(ChildListener childListener) {
        if(!assertionsDisabled && ! Checks.check(childListener != null)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        if(childListeners != null) {
            childListeners.removeListener(newChildrenView(), childListener);
        }
    }

    public List getItems() {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        // Read-only wrapper over the live item list, or the shared empty list while the list is
        // null.
        return items == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(items);
    }

    public ListView newItemsView() {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        return new ListView(this, getHost().itemsKey());
    }

    @Override
    public int itemCount() {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        // Counts zero while the list is null.
        return items == null ? 0 : items.size();
    }

    public Item getItem(int index) {
        if(!assertionsDisabled && ! Checks.check(index >= 0)) throw new AssertionError();
        // The index must lie in [0, itemCount()).
        if(!assertionsDisabled && ! Checks.check(index < itemCount())) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();

        return (Item)items.get(index);
    }

    public int indexOfItem(ItemRef itemRef) {
        if(!assertionsDisabled && ! Checks.check(itemRef != null)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(itemRef instanceof Item)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();

        // Returns -1 when there is no list or no equal item.
        return items == null ? -1 : items.indexOf(itemRef);
    }

    public void addItemAt(Item item, int index) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        insertItem(item, index);
    }

    /**
     * Appends by inserting at itemCount(): with 3 items, the new item goes to index 3. Because
     * this method is final, it always goes through addItemAt, which subclasses may override.
     */
    public final void addItem(Item item) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        addItemAt(item, itemCount());
    }

    /**
     * Locates the item with indexOf and passes the caller's undoable flag through to the removal
     * log.
     */
    public void removeItem(Item item, boolean undoable) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        removeItemAt(item, items.indexOf(item), undoable);
    }

    /**
     * A null item throws even with assertions off. The item must have no parent, and removeItemAt
     * later asserts that its parent is this node.
     */
    public void insertItem(Item item, int index) {
        if(item == null) {
            throw new IllegalArgumentException();
        }

        if(!assertionsDisabled && ! Checks.check(items == null || !items.contains(item))) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(item.getParent() == null)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(index >= 0 && index <= itemCount())) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();

        if(items == null) {
            items = new ArrayList();
        }

        // Order: log, add to the list, attach the item under the items key, run onItemAdded, and
        // only then notify listeners of one inserted element.
        recordInsert(getHost().itemsKey(), this, item, index);
        items.add(index, item);
        item.attach(getHost().itemsKey(), this);
        onItemAdded(item);

        if(itemListeners != null && ! itemListeners.isEmpty()) {
            ListView listView = new ListView(this, getHost().itemsKey());
            itemListeners.notifyInserted(listView, index, 1);
        }

    }

    /**
     * Unlike removeChildAt, this passes the caller's undoable flag to the log. Listeners hear of
     * the removal first, then the entry is removed and the item is rebound to a null source and
     * binding.
     */
    protected void removeItemAt(Item item, int index, boolean undoable) {
        if(!assertionsDisabled && ! Checks.check(item != null)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(items != null)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(items.contains(item))) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(item.getParent() == this)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(index >= 0 && index < items.size())) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(((Item)items.get(index)).equals(item))) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        recordRemove(getHost().itemsKey(), this, item, index, undoable);
        if(itemListeners != null && ! itemListeners.isEmpty()) {
            ListView listView = new ListView(this, getHost().itemsKey());
            itemListeners.removeNotified(listView, index, 1);
        }

        items.remove(index);
        item.rebind((ChangeSource)null, (Binding)null);
    }

    protected void clearItems() {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        // Empty or null lists are left alone. Otherwise there is one clear log entry, listeners
        // are told that items.size() entries were removed from 0, each item is rebound to null,
        // and the list becomes null. Example: with 4 items, listeners get removeNotified(view, 0,
        // 4).
        if(items != null && ! items.isEmpty()) {
            recordClear(getHost().itemsKey(), this);
            if(itemListeners != null && ! itemListeners.isEmpty()) {
                ListView listView = new ListView(this, getHost().itemsKey());
                itemListeners.removeNotified(listView, 0, items.size());
            }

            for(Item item : (List<Item>)items) {
                item.rebind((ChangeSource)null, (Binding)null);
            }

            items = null;
        }
    }

    /**
     * Item listeners share the ChildListener type with children listeners but are kept in their
     * own set, keyed by the items view.
     */
    public void addItemListener(ChildListener childListener) {
        if(!assertionsDisabled && ! Checks.check(childListener != null)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(!isFrozen())) throw new AssertionError();

        if(itemListeners == null) {
            itemListeners = new ChildListenerSet();
        }

        itemListeners.addListener(newItemsView(), childListener);
    }

    public void removeItemListener(ChildListener childListener) {
        if(!assertionsDisabled && ! Checks.check(childListener != null)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        if(itemListeners != null) {
            itemListeners.removeListener(newItemsView(), childListener);
        }
    }

    public IntView newCountView() {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        // Each call builds a new IntView over this node and the host's count key.
        return new IntView(this,  getHost().countKey());
    }

    public int getCount() {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        return count;
    }

    /**
     * Same undo flow as setEnabled, with the value boxed as an Integer, passing through
     * setCountClamped before it is stored.
     */
    public final void setCount(final int value) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();

        UndoRecorder recorder = UndoRecorder.find(this);
        if(recorder != null) {
            recorder.record(newCountView(), Integer.valueOf(value));
        }

        setCountClamped(value);

        if(recorder != null) {
            recorder.close();
        }

    }

    protected void setCountClamped(int value) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        // Clamps to the int range before applyCount; since the input is already an int, 7 passes
        // as 7 and -5 as -5.
        applyCount(Math.min(Math.max(value, -2147483648), 2147483647)
        );
    }

    protected void applyCount(int value) {
        if(!assertionsDisabled && ! Checks.check(value >= -2147483648)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(value <= 2147483647)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        // An unchanged count returns before logging or notifying.
        if(value == count) {
            return;
        }

        // Log, store, hook with the old value, then listeners with (view, new, old); for example,
        // going from 3 to 5 fires (view, 5, 3).
        recordChange(getHost().countKey(), this, value);
        int oldValue = count;
        count = value;
        onCountChanged(oldValue);

        if(countListeners != null) {
            IntView view = newCountView();
            countListeners.fireValueChanged(view, value, oldValue);
        }
    }

    /**
     * Empty hook, run after count holds the new value.
     */
    protected void onCountChanged(int oldValue) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
    }

    public void addCountListener(ValueListener listener) {
        if(!assertionsDisabled && ! Checks.check(listener != null)) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        if(!assertionsDisabled && ! Checks.check(!isFrozen())) throw new AssertionError();

        if(countListeners == null) {
            countListeners = new ListenerList();
        }

        countListeners.addListener(listener);
    }

    public void removeCountListener(ValueListener listener) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        // Asserts that the count list exists; with assertions off, a call before any add is a
        // no-op.
        if(!assertionsDisabled && ! Checks.check(countListeners != null)) throw new AssertionError();

        if(countListeners != null) {
            countListeners.removeListener(listener);
        }
    }

    public FlagView newFlagView() {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        return new FlagView(this, getHost().flagKey());
    }

    /**
     * Records the value, wrapped in a one-element Object array, against a flag view. It then
     * applies the value through the abstract applyFlag and calls flush on the recorder.
     */
    @Override
    public final void setFlag(boolean value) {
        if(!assertionsDisabled && ! Checks.check(isValidState())) throw new AssertionError();
        UndoRecorder recorder = UndoRecorder.find(this);
        if(recorder != null) {
            recorder.record(newFlagView(), new Object[] {
                    Boolean.valueOf(value)
            });
        }

        applyFlag(value);

        if(recorder != null) {
            recorder.flush();
        }
    }

    /**
     * Subclasses decide how the flag is stored; no field in this class holds it.
     */
    protected abstract void applyFlag(boolean v);

    protected void notifyChanged() {
        // The event carries this node as its source.
        NodeEvent evt = new NodeEvent(this);
        dispatchEvent(evt);
    }

    protected void dispatchEvent(NodeEvent evt) {
        // Listeners are fired only when the dispatcher exists, but the event is logged under the
        // host's event key in every case.
        if(eventListeners != null) {
            eventListeners.fireEvent(evt);
        }

        recordEvent(getHost().eventKey(), this, evt);
    }

    /**
     * Creates the dispatcher on first use; unlike the property listener methods, there is no
     * frozen check here.
     */
    @Override
    public void addListener(ValueListener changeListener) {
        if(!assertionsDisabled && ! Checks.check(changeListener != null)) throw new AssertionError();
        if(eventListeners == null) {
            eventListeners = new EventDispatcher();
        }

        eventListeners.addListener(changeListener);
    }

    @Override
    public void removeListener(ValueListener changeListener) {
        if(!assertionsDisabled && ! Checks.check(changeListener != null)) throw new AssertionError();
        eventListeners.removeListener(changeListener);
    }

    /**
     * asContext, asSource and asBus return the host; asParent, asCompanion, asNode, asTarget and
     * clone return the owner.
     */
    @Override
    public RootContext asContext() {
        return getHost();
    }

    @Override
    public PeerNodeType asParent() {
        return getOwner();
    }

    @Override
    public ChildTypeInfo asRoot() {
        // The cast throws ClassCastException when the host is not a ChildTypeInfo.
        return (ChildTypeInfo) getHost();
    }

    @Override
    public Device asCompanion() {
        return getOwner();
    }

    @Override
    public GlobalContext asSource() {
        return getHost();
    }

    @Override
    public NodeAlias asNode() {
        return getOwner();
    }

    @Override
    public Binding asTarget() {
        return getOwner();
    }

    @Override
    public AvailIdSet asBus() {
        return getHost();
    }

    @Override
    public Object clone() {
        return getOwner();
    }


    /**
     * The last four accessors expose the current port fields under interface types and return null
     * before the ports are created.
     */
    @Override
    public Lane asLane() {
        return getLanePort();
    }

    @Override
    public Channel asChannel() {
        return getTertiaryPort();
    }

    @Override
    public State asState() {
        return getSecondaryPort();
    }

    @Override
    public Primary asPrimary() {
        return getPrimaryPort();
    }
}
