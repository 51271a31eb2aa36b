/*
 * An abstract model node that holds an ordered list of SearchSessionState children, one selected
 * child, an int index and a string label, and exposes each of them as a feature of the
 * ChainNodeClass.INSTANCE context. Each mutator changes its field only when the new value differs.
 * It then calls a protected on*Changed hook and then notifies the matching listener collection
 * with a feature ref. The child list and every listener collection are created on first use, so
 * null means empty. The guards run only when assertions are enabled; most require isAccessible(),
 * and adding a listener also requires that the node is not frozen.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.IntFeatureRef;
import com.drarovan.ramona.core.ListFeatureRef;
import com.drarovan.ramona.core.ObjectFeatureRef;
import com.drarovan.ramona.core.StringFeatureRef;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractChainNode extends ModelNode implements ChainNodeAccess {
    /**
     * True when assertions are disabled for this class. Every guard below is written as
     * !assertionsDisabled && ..., so its check and AssertionError happen only when assertions are
     * on; with them off, each method goes straight to its else branch.
     */
    static final boolean assertionsDisabled = !AbstractChainNode.class.desiredAssertionStatus();
    /**
     * Ordered children, created on the first insert and set back to null by clearChildren, so null
     * and an empty list both mean there are no children.
     */
    protected List children;
    /**
     * Selected child or null; it is changed only through applySelected, which keeps the hook and
     * the listeners in step with it.
     */
    protected SearchSessionState selected;
    /**
     * Listeners for selection changes, created on the first addValueListener.
     */
    protected ListenerList valueListeners;
    /**
     * Child-list observers, created on the first addObserver; they receive added and removed
     * events that carry a position and a count.
     */
    protected ChildListenerSet observers;
    protected ListenerList labelListeners;
    /**
     * Listeners for index changes, created on the first addIndexListener.
     */
    protected ListenerList indexListeners;
    protected String label = "";
    protected int index = 0;

    protected AbstractChainNode() {
    }

    protected final void finishInit() {
    }

    public ChainNode getSelf() {
        // Resolves this node through the ChainNodeClass singleton and casts the result back to
        // ChainNode.
        return (ChainNode) ChainNodeClass.INSTANCE.resolve((com.drarovan.ramona.core.Device) (ChainNode) this);
    }

    public ChainNodeClass getContext() {
        return ChainNodeClass.INSTANCE;
    }

    @Override
    public List getChildren() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            // Callers get a read-only view, or the shared empty list when no child was ever added,
            // so the children can't be changed without going through the notifying methods.
            return this.children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.children);
        }
    }

    @Override
    public ListFeatureRef createHandle() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            return new ListFeatureRef(this, this.getContext().childrenFeature());
        }
    }

    @Override
    public int childCount() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            return this.children == null ? 0 : this.children.size();
        }
    }

    public SearchSessionState getChild(int index) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(index >= 0)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(index < this.childCount())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            // With assertions off, an out-of-range index reaches List.get and throws
            // IndexOutOfBoundsException, and a list that was never created throws
            // NullPointerException.
            return (SearchSessionState) this.children.get(index);
        }
    }

    @Override
    public int indexOf(ModelItem item) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(item != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(item instanceof SearchSessionState)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            // Matches with equals through List.indexOf and returns -1 when the list was never
            // created or the item is absent.
            return this.children == null ? -1 : this.children.indexOf(item);
        }
    }

    public void insertChild(SearchSessionState child, int position) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            // The base version only forwards to attachChild, so a subclass can override
            // insertChild to intercept every insertion.
            this.attachChild(child, position);
        }
    }

    public final void addChild(SearchSessionState child) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            // Appending goes through insertChild at position childCount. For example, with 3
            // children the new one lands at index 3, so an overriding insertChild also sees
            // appends.
            this.insertChild(child, this.childCount());
        }
    }

    public void attachChild(SearchSessionState child, int position) {
        // A null child is rejected with IllegalArgumentException even when assertions are off,
        // unlike the other checks here.
        if (child == null) {
            throw new IllegalArgumentException();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.children == null || !this.children.contains(child))) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(position >= 0 && position <= this.childCount())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            if (this.children == null) {
                this.children = new ArrayList();
            }

            this.children.add(position, child);
            if (this.observers != null && !this.observers.isEmpty()) {
                ListFeatureRef ref = new ListFeatureRef(this, this.getContext().childrenFeature());
                // Observers hear of one added item at position after the list already holds it;
                // the ref is built only when someone is listening.
                this.observers.fireAdded(ref, position, 1);
            }
        }
    }

    protected void removeChild(SearchSessionState child, int position) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(child != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.children != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.children.contains(child))) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(position >= 0 && position < this.children.size())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(((SearchSessionState) this.children.get(position)).equals(child))) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            // Observers are told before the removal, so they can still read the child at position.
            // Removing first would leave position pointing at the next child by the time they
            // look.
            if (this.observers != null && !this.observers.isEmpty()) {
                ListFeatureRef ref = new ListFeatureRef(this, this.getContext().childrenFeature());
                this.observers.fireRemoved(ref, position, 1);
            }

            // Removes by index rather than by object, which is why the guards require the child to
            // sit exactly at position.
            this.children.remove(position);
        }
    }

    protected void clearChildren() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            if (this.children != null && !this.children.isEmpty()) {
                if (this.observers != null && !this.observers.isEmpty()) {
                    ListFeatureRef ref = new ListFeatureRef(this, this.getContext().childrenFeature());
                    // One event covers the whole range; for example, 4 children give
                    // fireRemoved(ref, 0, 4), sent while the list is still intact.
                    this.observers.fireRemoved(ref, 0, this.children.size());
                }

                // Dropping the list instead of clearing it returns the node to the never-populated
                // state that the null checks elsewhere expect.
                this.children = null;
            }

        }
    }

    public void addObserver(ChildListener listener) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(!this.isFrozen())) {
            // While assertions are on, no listener can be added to a frozen node; the remove
            // methods have no such check.
            throw new AssertionError();
        } else {
            if (this.observers == null) {
                this.observers = new ChildListenerSet();
            }

            // The listener is registered together with a children ref from createHandle.
            this.observers.addListener(this.createHandle(), listener);
        }
    }

    public void removeObserver(ChildListener listener) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            // Removing from a node that never had observers does nothing.
            if (this.observers != null) {
                this.observers.removeListener(this.createHandle(), listener);
            }

        }
    }

    public SearchSessionState getSelected() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            return this.selected;
        }
    }

    @Override
    public ObjectFeatureRef newValueRef() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            return new ObjectFeatureRef(this, this.getContext().selectedFeature());
        }
    }

    @Override
    public void setSelected(ModelItem item) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(item == null || item instanceof SearchSessionState)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            this.applySelected((SearchSessionState) item);
        }
    }

    protected void applySelected(SearchSessionState newSelected) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(newSelected == null || newSelected instanceof SearchSessionState)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            // Change test: null to X fires, X to an equal Y does nothing, X to null fires because
            // X.equals(null) is false, and null to null does nothing.
            if (this.selected == null && newSelected != null || this.selected != null && !this.selected.equals(newSelected)) {
                SearchSessionState oldSelected = this.selected;
                this.selected = newSelected;
                // The subclass hook runs after the field is updated but before the listeners, so a
                // hook that calls getSelected already sees the new value.
                this.onSelectedChanged(oldSelected);
                if (this.valueListeners != null) {
                    ObjectFeatureRef ref = new ObjectFeatureRef(this, this.getContext().selectedFeature());
                    // Listeners receive the new value first and the old value second.
                    this.valueListeners.fireValueChanged(ref, newSelected, oldSelected);
                }
            }

        }
    }

    /**
     * Empty hook that subclasses override to react to a selection change; it receives the previous
     * selection.
     */
    protected void onSelectedChanged(SearchSessionState oldSelected) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        }
    }

    @Override
    public void addValueListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(!this.isFrozen())) {
            throw new AssertionError();
        } else {
            if (this.valueListeners == null) {
                this.valueListeners = new ListenerList();
            }

            this.valueListeners.addListener(listener);
        }
    }

    @Override
    public void removeValueListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.valueListeners != null)) {
            throw new AssertionError();
        } else {
            // With assertions off, removing when no value listener was ever added is silently
            // ignored.
            if (this.valueListeners != null) {
                this.valueListeners.removeListener(listener);
            }

        }
    }

    @Override
    public IntFeatureRef createIntRef() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            return new IntFeatureRef(this, this.getContext().indexFeature());
        }
    }

    @Override
    public int getIndex() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            return this.index;
        }
    }

    @Override
    public void setIndex(int newIndex) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
                throw new AssertionError();
            } else {
                // Widening to long and clamping to the int range leaves any int as it is; for
                // example, -5 stays -5 and Integer.MAX_VALUE stays Integer.MAX_VALUE.
                this.applyIndex((int) Math.min(Math.max(newIndex, -2147483648L), 2147483647L));
            }
        }
    }

    protected void applyIndex(int newIndex) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(newIndex >= -2147483648L)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(newIndex <= 2147483647L)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            // Follows the same flow as applySelected: only a differing value updates the field,
            // then onIndexChanged runs, then the index listeners get (new, old).
            if (newIndex != this.index) {
                int oldIndex = this.index;
                this.index = newIndex;
                this.onIndexChanged(oldIndex);
                if (this.indexListeners != null) {
                    IntFeatureRef ref = this.createIntRef();
                    this.indexListeners.fireValueChanged(ref, newIndex, oldIndex);
                }
            }

        }
    }

    /**
     * Empty hook that subclasses override to react to an index change; it receives the previous
     * index.
     */
    protected void onIndexChanged(int oldIndex) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addIndexListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(!this.isFrozen())) {
            throw new AssertionError();
        } else {
            if (this.indexListeners == null) {
                this.indexListeners = new ListenerList();
            }

            this.indexListeners.addListener(listener);
        }
    }

    public void removeIndexListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.indexListeners != null)) {
            throw new AssertionError();
        } else {
            // With assertions off, removing when no index listener was ever added does nothing.
            if (this.indexListeners != null) {
                this.indexListeners.removeListener(listener);
            }

        }
    }

    @Override
    public StringFeatureRef createLabelRef() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            return new StringFeatureRef(this, this.getContext().labelFeature());
        }
    }

    public String getLabel() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else {
            return this.label;
        }
    }

    protected void setLabel(String newLabel) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(newLabel != null)) {
            throw new AssertionError();
        } else {
            // With assertions off, a null newLabel makes equals throw NullPointerException before
            // any state changes.
            if (!newLabel.equals(this.label)) {
                String oldLabel = this.label;
                this.label = newLabel;
                // Same order as for the index and the selection: field, then hook, then listeners
                // with (new, old).
                this.onLabelChanged(oldLabel);
                if (this.labelListeners != null) {
                    StringFeatureRef ref = this.createLabelRef();
                    this.labelListeners.fireValueChanged(ref, newLabel, oldLabel);
                }
            }

        }
    }

    protected void onLabelChanged(String oldLabel) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        }
    }

    public void addLabelListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(!this.isFrozen())) {
            throw new AssertionError();
        } else {
            if (this.labelListeners == null) {
                this.labelListeners = new ListenerList();
            }

            this.labelListeners.addListener(listener);
        }
    }

    public void removeLabelListener(ValueListener listener) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(this.labelListeners != null)) {
            throw new AssertionError();
        } else {
            // With assertions off, removing when no label listener was ever added does nothing.
            if (this.labelListeners != null) {
                this.labelListeners.removeListener(listener);
            }

        }
    }

    @Override
    public SessionBase getOwnerContext() {
        // getOwnerContext, getContextBase and getDescriptor all return the same
        // ChainNodeClass.INSTANCE through getContext.
        return this.getContext();
    }

    @Override
    public ModelNode asNode() {
        // asNode, getSelfView and asTarget all return the object that getSelf resolves.
        return this.getSelf();
    }

    @Override
    public ChildTypeInfo getContextBase() {
        return this.getContext();
    }

    @Override
    public Device getSelfView() {
        return this.getSelf();
    }

    @Override
    public Binding asTarget() {
        return this.getSelf();
    }

    @Override
    public AvailIdSet getDescriptor() {
        return this.getContext();
    }

    @Override
    public Object clone() {
        // Returns the object resolved by getSelf instead of building a new instance, so no field
        // is copied here.
        return this.getSelf();
    }

    @Override
    public ModelItem getSelectedRef() {
        // Returns the current selection, or null, typed as ModelItem.
        return this.getSelected();
    }
}
