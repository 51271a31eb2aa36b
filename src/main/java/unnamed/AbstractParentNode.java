/*
 * Base for nodes that hold a name, an active flag, an optional target entity and an ordered list
 * of child bindings, and that notify listeners when any of these change. Name and active changes
 * pass through a set, apply, update chain. The setter brackets the change with an undo recorder if
 * one exists. The update step calls beforeChange, writes the field, runs an overridable hook and
 * then fires listeners. Listeners live in three static maps shared by every instance and keyed by
 * node; the maps are created lazily and this node's entries are cleared on dispose.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.ListRef;
import com.drarovan.ramona.core.StringRef;
import com.drarovan.ramona.core.UndoRecorder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class AbstractParentNode extends Binding implements ParentNode
{
    /**
     * Starts as the empty string and should never be null: updateName asserts non-null and would
     * throw on null when it calls equals.
     */
    protected String name;
    /**
     * Null until the first insert and again after clearChildren, so every reader checks for null;
     * getChildren then returns the empty list and getChildCount returns zero.
     */
    protected List children;
    protected boolean active;
    /**
     * Stays null until setTarget is called with a non-null value; a later null argument does not
     * clear it.
     */
    protected ParamEntity target;
    // Listener sets are kept in shared maps keyed by the node itself.
    private static HashMap valueListeners;
    /**
     * Each map holds its node keys strongly, so a node stays reachable from here until dispose, or
     * removal of its last listener, drops its entry.
     */
    private static HashMap childListeners;
    private static HashMap activeListeners;
    
    public abstract ChildTypeInfo getNode();
    
    /**
     * The base version always throws IllegalStateException, so the ref getters and the update
     * methods that read ids from it only work in subclasses that override it.
     */
    public AvailIdSet getTypeInfo() {
        throw new IllegalStateException();
    }
    
    protected AbstractParentNode() {
        super();
        this.name = "";
        this.active = false;
    }
    
    protected final void setTarget(final ParamEntity target) {
        if (target != null) {
            this.target = target;
        }
    }
    
    @Override
    public void dispose() {
        // Removes this node from each shared listener map that exists, so none of its listeners
        // can be reached through them, then hands over to the base disposal.
        assert Checks.check(!this.isDisposed());
        if (AbstractParentNode.valueListeners != null) {
            AbstractParentNode.valueListeners.remove(this);
        }
        if (AbstractParentNode.childListeners != null) {
            AbstractParentNode.childListeners.remove(this);
        }
        if (AbstractParentNode.activeListeners != null) {
            AbstractParentNode.activeListeners.remove(this);
        }
        super.dispose();
    }
    
    @Override
    public StringRef getNameRef() {
        assert Checks.check(this.isAccessible());
        // Builds a new ref on each call from this node and the name id of its type info; the undo
        // recorder and value listeners both receive such refs.
        return new StringRef(this, this.getTypeInfo().getNameId());
    }
    
    public String getName() {
        assert Checks.check(this.isAccessible());
        return this.name;
    }
    
    protected void setName(final String name) {
        assert Checks.check(this.isAccessible());
        // When the node has an undo recorder, the new value is recorded against the name ref
        // before it is applied, and the recorder commits afterwards; with no recorder the change
        // is applied with no undo entry.
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        if (recorder != null) {
            recorder.record(this.getNameRef(), name);
        }
        this.applyName(name);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    /**
     * Applies the change without touching the undo recorder; subclasses can override it to add
     * work around the update.
     */
    protected void applyName(final String name) {
        assert Checks.check(this.isAccessible());
        this.updateName(name);
    }
    
    protected void updateName(final String name) {
        assert Checks.check(this.isAccessible());
        assert Checks.check(name != null);
        // An equal name returns early, so no beforeChange, hook or event is produced; setting
        // "Bus" twice fires only once.
        if (!name.equals(this.name)) {
            // beforeChange runs while the field still holds the old value, then the field is
            // written, then onNameChanged runs, and only then do listeners get new and old values,
            // e.g. (ref, "Bus", "") for a first rename.
            this.beforeChange(this.getTypeInfo().getNameId(), this, name);
            final String oldName = this.name;
            this.name = name;
            this.onNameChanged(oldName);
            if (AbstractParentNode.valueListeners != null) {
                final ListenerList listenerList = (ListenerList)AbstractParentNode.valueListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(this.getNameRef(), name, oldName);
                }
            }
        }
    }
    
    /**
     * Empty hook for subclasses; it runs after the field holds the new name and before value
     * listeners are told.
     */
    protected void onNameChanged(final String oldName) {
        assert Checks.check(this.isAccessible());
    }
    
    public void addValueListener(final ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(this.isAccessible());
        assert Checks.check(!this.isDisposed());
        // The shared map and this node's list are both created on first use, so a node with no
        // listeners has no entry.
        if (AbstractParentNode.valueListeners == null) {
            AbstractParentNode.valueListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList)AbstractParentNode.valueListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            AbstractParentNode.valueListeners.put(this, listenerList);
        }
        listenerList.addListener(valueListener);
    }
    
    public void removeValueListener(final ValueListener valueListener) {
        assert Checks.check(this.isAccessible());
        // Removing when no value listener was ever added trips the assertion; with assertions off
        // it does nothing.
        assert Checks.check(AbstractParentNode.valueListeners != null);
        if (AbstractParentNode.valueListeners != null) {
            final ListenerList listenerList = (ListenerList)AbstractParentNode.valueListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(valueListener);
                // The node's entry is dropped once its list is empty, which keeps the shared map
                // free of nodes with no listeners.
                if (listenerList.getListenerCount() == 0) {
                    AbstractParentNode.valueListeners.remove(this);
                }
            }
        }
    }
    
    @Override
    public List getChildren() {
        assert Checks.check(this.isAccessible());
        // Returns a read-only view of the live list, so later inserts and removals show through
        // it; the shared empty list covers the null case.
        return (this.children == null) ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.children);
    }
    
    public ListRef getChildrenRef() {
        assert Checks.check(this.isAccessible());
        // Like getNameRef, this builds a fresh ref on each call, here for the children id; child
        // listeners are registered and fired against such refs.
        return new ListRef(this, this.getTypeInfo().getChildrenId());
    }
    
    public int getChildCount() {
        assert Checks.check(this.isAccessible());
        return (this.children == null) ? 0 : this.children.size();
    }
    
    public Binding getChild(final int index) {
        assert Checks.check(index >= 0);
        assert Checks.check(index < this.getChildCount());
        assert Checks.check(this.isAccessible());
        return (Binding)this.children.get(index);
    }
    
    public int indexOf(final Device obj) {
        assert Checks.check(obj != null);
        assert Checks.check(obj instanceof Binding);
        assert Checks.check(this.isAccessible());
        // Returns -1 when the node has no children yet or the object is not among them; matching
        // uses equals.
        return (this.children == null) ? -1 : this.children.indexOf(obj);
    }
    
    public void addChildAt(final Binding binding, final int index) {
        assert Checks.check(this.isAccessible());
        this.insertChildAt(binding, index);
    }
    
    public final void addChild(final Binding binding) {
        assert Checks.check(this.isAccessible());
        // Appends by inserting at the current count, e.g. at index 3 for a node with three
        // children.
        this.addChildAt(binding, this.getChildCount());
    }
    
    public void clearAllChildren() {
        assert Checks.check(this.isAccessible());
        this.clearChildren();
    }
    
    public void removeChild(final Binding binding) {
        assert Checks.check(this.isAccessible());
        // The index is looked up by equals; removeChildAt asserts that the binding is present and
        // sits at that index.
        this.removeChildAt(binding, this.children.indexOf(binding));
    }
    
    /**
     * A null binding throws even with assertions off. index may equal the count, which appends. A
     * binding may appear only once. Listeners get one insertion of length 1 after the list has
     * changed.
     */
    public void insertChildAt(final Binding binding, final int index) {
        if (binding == null) {
            throw new IllegalArgumentException();
        }
        assert Checks.check(this.children == null || !this.children.contains(binding));
        assert Checks.check(index >= 0 && index <= this.getChildCount());
        assert Checks.check(this.isAccessible());
        // The list is created lazily on the first insert.
        if (this.children == null) {
            this.children = new ArrayList();
        }
        this.children.add(index, binding);
        // Listeners are told after the insert, so they already find the new child at index.
        if (AbstractParentNode.childListeners != null) {
            final ChildListenerSet childListenerSet = (ChildListenerSet)AbstractParentNode.childListeners.get(this);
            if (childListenerSet != null) {
                childListenerSet.fireInserted(new ListRef(this, this.getTypeInfo().getChildrenId()), index, 1);
            }
        }
    }
    
    protected void removeChildAt(final Binding obj, final int index) {
        assert Checks.check(obj != null);
        assert Checks.check(this.children != null);
        assert Checks.check(this.children.contains(obj));
        assert Checks.check(index >= 0 && index < this.children.size());
        assert Checks.check(this.children.get(index).equals(obj));
        assert Checks.check(this.isAccessible());
        // Unlike insertion, listeners are told before the removal, while the child is still at
        // index in the list.
        if (AbstractParentNode.childListeners != null) {
            final ChildListenerSet childListenerSet = (ChildListenerSet)AbstractParentNode.childListeners.get(this);
            if (childListenerSet != null) {
                childListenerSet.fireRemoved(new ListRef(this, this.getTypeInfo().getChildrenId()), index, 1);
            }
        }
        this.children.remove(index);
    }
    
    protected void clearChildren() {
        assert Checks.check(this.isAccessible());
        // Nothing is fired for an absent or empty list; otherwise one removal event covers the
        // whole range before the list is dropped, e.g. (ref, 0, 4) for four children.
        if (this.children != null && !this.children.isEmpty()) {
            if (AbstractParentNode.childListeners != null) {
                final ChildListenerSet childListenerSet = (ChildListenerSet)AbstractParentNode.childListeners.get(this);
                if (childListenerSet != null) {
                    childListenerSet.fireRemoved(new ListRef(this, this.getTypeInfo().getChildrenId()), 0, this.children.size());
                }
            }
            // Nulling the list rather than clearing it means the next insert starts a new list.
            this.children = null;
        }
    }
    
    public void addChildListener(final ChildListener childListener) {
        assert Checks.check(childListener != null);
        assert Checks.check(this.isAccessible());
        assert Checks.check(!this.isDisposed());
        if (AbstractParentNode.childListeners == null) {
            AbstractParentNode.childListeners = new HashMap();
        }
        // A ChildListenerSet is kept per node and created on first use; each listener is added
        // together with this node's children ref.
        ChildListenerSet set = (ChildListenerSet)AbstractParentNode.childListeners.get(this);
        if (set == null) {
            set = new ChildListenerSet();
            AbstractParentNode.childListeners.put(this, set);
        }
        set.add(this.getChildrenRef(), childListener);
    }
    
    public void removeChildListener(final ChildListener childListener) {
        assert Checks.check(childListener != null);
        assert Checks.check(this.isAccessible());
        assert Checks.check(AbstractParentNode.childListeners != null);
        if (AbstractParentNode.childListeners != null) {
            final ChildListenerSet set = (ChildListenerSet)AbstractParentNode.childListeners.get(this);
            if (set != null) {
                set.remove(this.getChildrenRef(), childListener);
                // Once the set is empty, the node's entry leaves the shared map.
                if (set.isEmpty()) {
                    AbstractParentNode.childListeners.remove(this);
                }
            }
        }
    }
    
    @Override
    public BooleanRef getActiveRef() {
        assert Checks.check(this.isAccessible());
        return new BooleanRef(this, this.getTypeInfo().getActiveId());
    }
    
    @Override
    public boolean isActive() {
        assert Checks.check(this.isAccessible());
        return this.active;
    }
    
    protected void setActive(final boolean active) {
        assert Checks.check(this.isAccessible());
        final UndoRecorder recorder = UndoRecorder.forNode(this);
        // Uses the same undo bracketing as setName: the new value is boxed and recorded against
        // the active ref, applied, then committed.
        if (recorder != null) {
            recorder.record(this.getActiveRef(), Boolean.valueOf(active));
        }
        this.applyActive(active);
        if (recorder != null) {
            recorder.commit();
        }
    }
    
    protected void applyActive(final boolean active) {
        assert Checks.check(this.isAccessible());
        this.setActiveInternal(active);
    }
    
    protected void setActiveInternal(final boolean active) {
        assert Checks.check(this.isAccessible());
        // Does nothing when the flag is unchanged; otherwise beforeChange, the field write,
        // onActiveChanged and listener notification run in that order, e.g. false to true fires
        // (ref, true, false).
        if (active != this.active) {
            this.beforeChange(this.getTypeInfo().getActiveId(), this, active);
            final boolean oldActive = this.active;
            this.active = active;
            this.onActiveChanged(oldActive);
            if (AbstractParentNode.activeListeners != null) {
                final ListenerList listenerList = (ListenerList)AbstractParentNode.activeListeners.get(this);
                if (listenerList != null) {
                    listenerList.fireValueChanged(this.getActiveRef(), active, oldActive);
                }
            }
        }
    }
    
    /**
     * Empty hook that runs after the flag has changed and before active listeners are notified.
     */
    protected void onActiveChanged(final boolean oldActive) {
        assert Checks.check(this.isAccessible());
    }
    
    @Override
    public void addActiveListener(final ValueListener valueListener) {
        assert Checks.check(valueListener != null);
        assert Checks.check(this.isAccessible());
        assert Checks.check(!this.isDisposed());
        if (AbstractParentNode.activeListeners == null) {
            AbstractParentNode.activeListeners = new HashMap();
        }
        ListenerList listenerList = (ListenerList)AbstractParentNode.activeListeners.get(this);
        if (listenerList == null) {
            listenerList = new ListenerList();
            AbstractParentNode.activeListeners.put(this, listenerList);
        }
        listenerList.addListener(valueListener);
    }
    
    @Override
    public void removeActiveListener(final ValueListener valueListener) {
        assert Checks.check(this.isAccessible());
        // Follows the same rules as removeValueListener, applied to the active listener map.
        assert Checks.check(AbstractParentNode.activeListeners != null);
        if (AbstractParentNode.activeListeners != null) {
            final ListenerList listenerList = (ListenerList)AbstractParentNode.activeListeners.get(this);
            if (listenerList != null) {
                listenerList.removeListener(valueListener);
                if (listenerList.getListenerCount() == 0) {
                    AbstractParentNode.activeListeners.remove(this);
                }
            }
        }
    }
    
    public ParamEntity getTarget() {
        return this.target;
    }
    
    @Override
    public Binding getBindingNode() {
        // Casts the abstract getNode result to Binding, so a result that is not a Binding throws
        // ClassCastException here.
        return (Binding) this.getNode();
    }
    
    @Override
    public NodeTypeInfo getNodeTypeInfo() {
        return this.getTypeInfo();
    }
    
    @Override
    public Device getDeviceNode() {
        return this.getNode();
    }
    
    @Override
    public TypeInfo getBaseTypeInfo() {
        return (TypeInfo) this.getTypeInfo();
    }
    
    @Override
    public Object clone() {
        return this.getNode();
    }
    
    @Override
    public Entity getTargetEntity() {
        return this.getTarget();
    }
    
    @Override
    public Device getDeviceAt(final int index) {
        // Goes through getChild, so the same index assertions apply.
        return this.getChild(index);
    }
}
