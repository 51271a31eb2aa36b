/*
 * Provides an abstract chain node that stores observable state: flags, long values, a name, owner
 * and source references, and three ordered lists named children, effects and modules. Every
 * property change follows the same path. The apply method compares the new value with the old,
 * writes the field, runs an overridable on...Changed hook, and then notifies any listeners with a
 * view object built from getFactory(). List edits go through doInsert, doRemove and clear methods,
 * which report the index and count of what changed to lazily created observer sets. Subclasses
 * must supply getSelf, the two block factories and a working getFactory, because the base
 * getFactory throws. Property and list listeners are asserted to be registered before the chain is
 * started.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Relies on inherited initBlocks, load, isValidState, isStarted and dispatch, none of which are
 * defined in this class. The asX and alias methods at the end expose this object under other
 * declared return types.
 */
public abstract class AbstractDeviceChain extends ChainBase implements ChainHandle {

    /**
     * Created on the first addActiveListener call. While it is null, setActive skips building a
     * view, so a change with no listeners costs only the field write and the hook.
     */
    protected ListenerList activeListeners;
    protected boolean active = false;
    /**
     * Assigned through the final setParent, which asserts a non-null value. getParent returns null
     * until that call.
     */
    protected LibraryNode parent;
    /**
     * Both blocks stay null until initBlocks or load creates them. load only builds the ones that
     * are still null after the document is read.
     */
    protected OwnerRef inputBlock;
    protected OutputBlock outputBlock;
    /**
     * Each of the three observer sets is created by its add...Listener method. Insert, remove and
     * clear fire through a set only when it exists and is non-empty.
     */
    protected ChildListenerSet childObservers;
    /**
     * Null until the first insert, and set back to null by clearChildren. The count, index and
     * list getters all treat null as an empty list.
     */
    protected List children;
    protected ListenerList mutedListeners;
    protected boolean muted = false;
    protected ListenerList sourceListeners;
    /**
     * May be null. applySource compares it in a null-safe way, so setting null when it is already
     * null notifies nobody.
     */
    protected ChainChild source;
    protected ListenerList positionListeners;
    protected long position = 0L;
    protected ListenerList nameListeners;
    /**
     * Starts non-null, and applyName asserts that every new value is non-null as well, because the
     * change check calls equals on the new value.
     */
    protected String name = "";
    protected ListenerList enabledListeners;
    protected boolean enabled = false;
    protected ListenerList offsetListeners;
    protected long offset = 0L;
    protected ListenerList scaleListeners;
    /**
     * Starts at 1, while position and offset start at 0. No setter exists in this class, so only
     * applyScale changes it.
     */
    protected long scale = 1L;
    protected ListenerList lockedListeners;
    protected boolean locked = false;
    protected ListenerList primaryListeners;
    protected OwnerKind primary;
    protected ListenerList secondaryListeners;
    protected OwnerKind secondary;
    protected ChildListenerSet effectsObservers;
    protected List effects;
    protected ListenerList bypassedListeners;
    protected boolean bypassed = false;
    protected ChildListenerSet modulesObservers;
    protected List modules;
    /**
     * Unlike the property listener lists, these two dispatchers are created on add without an
     * isStarted assertion. Their remove methods call through without a null check.
     */
    protected EventDispatcher notificationEvents;
    protected EventDispatcher structureEvents;

    /**
     * Leaves every field at its declared default. The blocks are assigned later by initBlocks or
     * load, and the parent by setParent.
     */
    protected AbstractDeviceChain() {
    }

    /**
     * Declared final, so subclasses cannot replace the non-null assertion.
     */
    protected final void setParent(LibraryNode parent) {
        assert FloatLibrary.isFeatureEnabled(parent != null);

        this.parent = parent;
    }

    @Override
    protected void initBlocks() {
        // The inherited initialisation runs first. Then both blocks are created through the
        // abstract hooks before either one is initialised.
        super.initBlocks();
        inputBlock = this.createInputBlock();
        outputBlock = this.createOutputBlock();
        // Each block receives a section from getFactory and this chain as its owner, so getFactory
        // must already work when initBlocks runs. The input block always gets the location section
        // and the output block the named-filters section. load repeats the same pairing.
        inputBlock.init(this.getFactory().locationFilterSection(), this);
        outputBlock.init(this.getFactory().namedFiltersFilterSection(), this);
    }

    protected abstract OwnerRef createInputBlock();

    protected abstract OutputBlock createOutputBlock();

    @Override
    public void load(com.drarovan.ramona.serial.DocumentReader reader) throws InvalidDocumentException {
        // Reads the document through the inherited load first, which may fill either block. Only
        // blocks still null after that are created here.
        super.load(reader);
        // Blocks missing from the document are created with their defaults.
        if (inputBlock == null) {
            inputBlock = this.createInputBlock();
            inputBlock.init(this.getFactory().locationFilterSection(), this);
        }

        if (this.outputBlock == null) {
            this.outputBlock = this.createOutputBlock();
            this.outputBlock.init(this.getFactory().namedFiltersFilterSection(), this);
        }
    }

    /**
     * Subclasses return their concrete state object. asBase, asMixable, asPlayable and clone all
     * hand out this same result.
     */
    public abstract SearchSessionState getSelf();

    /**
     * The base version always throws IllegalStateException. Every view builder, initBlocks, load
     * and both dispatch methods call it, so a concrete subclass has to override it.
     */
    public SearchSession getFactory() {
        throw new IllegalStateException();
    }

    /**
     * Builds a new view on each call, pairing this chain with a descriptor taken from the factory.
     * setActive calls it only when listeners exist.
     */
    @Override
    public com.drarovan.ramona.core.BooleanView activeView() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return new com.drarovan.ramona.core.BooleanView(this, this.getFactory().hasSearchString());
    }

    @Override
    public boolean isActive() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return active;
    }

    /**
     * Protected entry that simply forwards to setActive, so overriding setActive also changes this
     * path.
     */
    protected void updateActive(boolean value) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        this.setActive(value);
    }

    /**
     * A call that repeats the current value does nothing, so listeners never receive equal old and
     * new values. On a real change the field is written first, then onActiveChanged runs with the
     * old value, then listeners fire. Example: active is false and setActive(true) is called; the
     * field becomes true, onActiveChanged(false) runs, and listeners get (view, true, false).
     */
    protected void setActive(boolean value) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        if (value != active) {
            boolean oldValue = active;
            active = value;
            this.onActiveChanged(oldValue);
            if (activeListeners != null) {
                com.drarovan.ramona.core.BooleanView view = this.activeView();
                activeListeners.fireValueChanged(view, value, oldValue);
            }
        }

    }

    /**
     * Empty hook for subclasses. It runs after the field is updated and before listeners are
     * notified, so a hook that reads isActive already sees the new value.
     */
    protected void onActiveChanged(boolean oldValue) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

    }

    /**
     * The isStarted assertion limits registration to before the chain starts. The list is created
     * on the first add.
     */
    public void addActiveListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(!this.isStarted());

        if (activeListeners == null) {
            activeListeners = new ListenerList();
        }

        activeListeners.addListener(listener);
    }

    /**
     * The assertion expects an earlier add. With assertions off, a remove on a chain with no
     * active listeners is silently ignored by the null check.
     */
    public void removeActiveListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(activeListeners != null);

        if (activeListeners != null) {
            activeListeners.removeListener(listener);
        }

    }

    public LibraryNode getParent() {
        return parent;
    }

    public OwnerRef getInputBlock() {
        return inputBlock;
    }

    public OutputBlock getOutputBlock() {
        return outputBlock;
    }

    @Override
    public List getChildren() {
        // Returns a read-only wrapper over the live list, so callers see later inserts but cannot
        // change the list through it. When the field is null, the shared empty list is returned
        // instead.
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(children);
    }

    /**
     * This view is passed with each child listener registration and removal, and a view of the
     * same kind accompanies every insertion and removal event.
     */
    public com.drarovan.ramona.core.ListView childListView() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return new com.drarovan.ramona.core.ListView(this, this.getFactory().selectedFileResults());
    }

    @Override
    public int getChildCount() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return children == null ? 0 : children.size();
    }

    /**
     * The index must lie in 0..getChildCount()-1. With assertions off, an index outside that range
     * reaches List.get, and a null list throws NullPointerException.
     */
    public ChainChild getChild(int index) {
        assert FloatLibrary.isFeatureEnabled(index >= 0);

        assert FloatLibrary.isFeatureEnabled(index < this.getChildCount());

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return (ChainChild) children.get(index);
    }

    /**
     * Returns -1 both when no child was ever added and when the node is absent. The lookup uses
     * equals through List.indexOf.
     */
    @Override
    public int indexOfChild(ChainNode node) {
        assert FloatLibrary.isFeatureEnabled(node != null);

        assert FloatLibrary.isFeatureEnabled(node instanceof ChainChild);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return children == null ? -1 : children.indexOf(node);
    }

    /**
     * Overridable public entry. addChild routes through it, so an override also sees appends.
     */
    public void insertChild(ChainChild child, int index) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        this.doInsertChild(child, index);
    }

    /**
     * Appends by inserting at the current count. Example: with three children, the new child goes
     * to index 3.
     */
    public final void addChild(ChainChild child) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        this.insertChild(child, this.getChildCount());
    }

    /**
     * A null child throws IllegalArgumentException whether or not assertions are enabled. A
     * duplicate child or an out-of-range index is only asserted.
     */
    public void doInsertChild(ChainChild child, int index) {
        if (child == null) {
            throw new IllegalArgumentException();
        } else {
            assert FloatLibrary.isFeatureEnabled(children == null || !children.contains(child));

            assert FloatLibrary.isFeatureEnabled(index >= 0 && index <= this.getChildCount());

            assert FloatLibrary.isFeatureEnabled(this.isValidState());

            if (children == null) {
                children = new ArrayList();
            }

            // Inserting shifts the child previously at index, and every child after it, up by one.
            // Example: insert at 1 into [a, b] gives [a, new, b].
            children.add(index, child);
            // Observers are notified after the list changes, so during the callback the new child
            // is already at index and the count includes it.
            if (childObservers != null && !childObservers.isEmpty()) {
                com.drarovan.ramona.core.ListView view = new com.drarovan.ramona.core.ListView(this, this.getFactory().selectedFileResults());
                childObservers.fireInserted(view, index, 1);
            }

        }
    }

    /**
     * The caller passes both the child and its index, and the assertions check that they agree.
     */
    protected void doRemoveChild(ChainChild child, int index) {
        assert FloatLibrary.isFeatureEnabled(child != null);

        assert FloatLibrary.isFeatureEnabled(children != null);

        assert FloatLibrary.isFeatureEnabled(children.contains(child));

        assert FloatLibrary.isFeatureEnabled(index >= 0 && index < children.size());

        assert FloatLibrary.isFeatureEnabled(((ChainChild) children.get(index)).equals(child));

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        // Notification happens before the removal, so during the callback the child is still at
        // index and getChildCount still counts it.
        if (childObservers != null && !childObservers.isEmpty()) {
            com.drarovan.ramona.core.ListView view = new com.drarovan.ramona.core.ListView(this, this.getFactory().selectedFileResults());
            childObservers.fireRemoved(view, index, 1);
        }

        children.remove(index);
    }

    /**
     * An absent or empty list produces no event. Otherwise a single removal event covers the whole
     * range. Example: with five children, observers receive fireRemoved(view, 0, 5) while the list
     * still holds all five.
     */
    protected void clearChildren() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        if (children != null && !children.isEmpty()) {
            if (childObservers != null && !childObservers.isEmpty()) {
                com.drarovan.ramona.core.ListView view = new com.drarovan.ramona.core.ListView(this, this.getFactory().selectedFileResults());
                childObservers.fireRemoved(view, 0, children.size());
            }

            // The list is dropped rather than emptied, so a wrapper obtained from getChildren
            // earlier keeps showing the old elements. The next insert starts a fresh list.
            children = null;
        }
    }

    /**
     * Same before-start rule as the property listeners. The observer set is created on the first
     * add, and the registration carries a fresh view of the children list.
     */
    public void addChildListener(ChildListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(!this.isStarted());

        if (childObservers == null) {
            childObservers = new ChildListenerSet();
        }

        childObservers.addListener(this.childListView(), listener);
    }

    /**
     * No isStarted check and no assertion that a listener was added. When no observer set exists,
     * the call does nothing.
     */
    public void removeChildListener(ChildListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        if (childObservers != null) {
            childObservers.removeListener(this.childListView(), listener);
        }

    }

    /**
     * applyMuted passes this view to muted listeners. It is built on the factory descriptor
     * returned by hasUserChosenExpandedFilterSection.
     */
    public com.drarovan.ramona.core.BooleanView childrenView() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return new com.drarovan.ramona.core.BooleanView(this, this.getFactory().hasUserChosenExpandedFilterSection());
    }

    @Override
    public boolean isMuted() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return muted;
    }

    /**
     * Public entry through the interface. It delegates to applyMuted, which subclasses can
     * override.
     */
    @Override
    public void setMuted(boolean value) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        this.applyMuted(value);
    }

    /**
     * Follows the same compare, store, hook and notify order as setActive. Example: muted is true
     * and setMuted(false) is called; the field becomes false, onMutedChanged(true) runs, and
     * listeners get (view, false, true).
     */
    protected void applyMuted(boolean value) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        if (value != muted) {
            boolean oldValue = muted;
            muted = value;
            this.onMutedChanged(oldValue);
            if (mutedListeners != null) {
                com.drarovan.ramona.core.BooleanView view = this.childrenView();
                mutedListeners.fireValueChanged(view, value, oldValue);
            }
        }

    }

    protected void onMutedChanged(boolean oldValue) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

    }

    public void addMutedListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(!this.isStarted());

        if (mutedListeners == null) {
            mutedListeners = new ListenerList();
        }

        mutedListeners.addListener(listener);
    }

    public void removeMutedListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(mutedListeners != null);

        if (mutedListeners != null) {
            mutedListeners.removeListener(listener);
        }

    }

    public ChainChild getSource() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return source;
    }

    /**
     * With assertions off, a non-null node that is not a ChainChild fails the cast with
     * ClassCastException before applySource runs.
     */
    @Override
    public void setSource(ChainNode node) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(node == null || node instanceof ChainChild);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        this.applySource((ChainChild) node);
    }

    protected void applySource(ChainChild value) {
        assert FloatLibrary.isFeatureEnabled(value == null || value instanceof ChainChild);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        // Null-safe equality test. It returns when both values are null, or when the current
        // source is non-null and equals the new value. Any other case proceeds, including
        // replacing a non-null source with null, which fires (view, null, old).
        if ((source != null || value == null) && (source == null || source.equals(value))) {
            return;
        }

        ChainChild oldValue = source;
        source = value;
        this.onSourceChanged(oldValue);
        if (sourceListeners != null) {
            // Unlike the boolean and long properties, this view is built inline from the factory's
            // expandedFilterSection rather than through a view method.
            com.drarovan.ramona.core.ObjectView view = new com.drarovan.ramona.core.ObjectView(this, this.getFactory().expandedFilterSection());
            sourceListeners.fireValueChanged(view, value, oldValue);
        }

    }

    protected void onSourceChanged(ChainChild oldValue) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

    }

    /**
     * Same before-start rule as the other property listeners. The source list is created on the
     * first add.
     */
    public void addSourceListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(!this.isStarted());

        if (sourceListeners == null) {
            sourceListeners = new ListenerList();
        }

        sourceListeners.addListener(listener);
    }

    public void removeSourceListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(sourceListeners != null);

        if (sourceListeners != null) {
            sourceListeners.removeListener(listener);
        }

    }

    /**
     * Position listeners receive this view, which is built on the factory's hitCount descriptor.
     */
    @Override
    public com.drarovan.ramona.core.LongView positionView() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return new com.drarovan.ramona.core.LongView(this, this.getFactory().hitCount());
    }

    public long getPosition() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return position;
    }

    /**
     * Protected, so only subclasses move the position. The value passes through a min/max step
     * before applyPosition compares it.
     */
    protected void setPosition(long value) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        value = Math.min(Math.max(value, Long.MIN_VALUE), Long.MAX_VALUE);
        this.applyPosition(value);
    }

    /**
     * Notifies only on a real change. Example: with position 0, applyPosition(0) does nothing,
     * while applyPosition(7) stores 7, calls onPositionChanged(0) and fires (view, 7, 0).
     */
    protected void applyPosition(long value) {
        assert FloatLibrary.isFeatureEnabled(value >= Long.MIN_VALUE);

        assert FloatLibrary.isFeatureEnabled(value <= Long.MAX_VALUE);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        if (value != position) {
            long oldValue = position;
            position = value;
            this.onPositionChanged(oldValue);
            if (positionListeners != null) {
                com.drarovan.ramona.core.LongView view = this.positionView();
                positionListeners.fireValueChanged(view, value, oldValue);
            }
        }

    }

    protected void onPositionChanged(long oldValue) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

    }

    public void addPositionListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(!this.isStarted());

        if (positionListeners == null) {
            positionListeners = new ListenerList();
        }

        positionListeners.addListener(listener);
    }

    public void removePositionListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(positionListeners != null);

        if (positionListeners != null) {
            positionListeners.removeListener(listener);
        }

    }

    /**
     * Name listeners receive this StringRef view, built on the factory's hitCountText descriptor.
     */
    @Override
    public com.drarovan.ramona.core.StringRef nameView() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return new com.drarovan.ramona.core.StringRef(this, this.getFactory().hitCountText());
    }

    public String getName() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return name;
    }

    protected void setName(String value) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        this.applyName(value);
    }

    /**
     * Compares with equals, so a different but equal string counts as no change. A null value
     * fails the assertion; with assertions off it throws NullPointerException at the equals call
     * and leaves the name unchanged.
     */
    protected void applyName(String value) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(value != null);

        if (!value.equals(name)) {
            String oldValue = name;
            name = value;
            this.onNameChanged(oldValue);
            if (nameListeners != null) {
                com.drarovan.ramona.core.StringRef view = this.nameView();
                nameListeners.fireValueChanged(view, value, oldValue);
            }
        }

    }

    protected void onNameChanged(String oldValue) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

    }

    public void addNameListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(!this.isStarted());

        if (nameListeners == null) {
            nameListeners = new ListenerList();
        }

        nameListeners.addListener(listener);
    }

    public void removeNameListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(nameListeners != null);

        if (nameListeners != null) {
            nameListeners.removeListener(listener);
        }

    }

    /**
     * Enabled listeners receive this view, built on the factory's hasHits descriptor.
     */
    @Override
    public com.drarovan.ramona.core.BooleanView enabledView() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return new com.drarovan.ramona.core.BooleanView(this, this.getFactory().hasHits());
    }

    public boolean isEnabled() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return enabled;
    }

    protected void setEnabled(boolean value) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        this.applyEnabled(value);
    }

    /**
     * Same pattern as the other boolean properties. enabled starts false, so the first
     * setEnabled(true) fires (view, true, false).
     */
    protected void applyEnabled(boolean value) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        if (value != enabled) {
            boolean oldValue = enabled;
            enabled = value;
            this.onEnabledChanged(oldValue);
            if (enabledListeners != null) {
                com.drarovan.ramona.core.BooleanView view = this.enabledView();
                enabledListeners.fireValueChanged(view, value, oldValue);
            }
        }

    }

    protected void onEnabledChanged(boolean oldValue) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

    }

    public void addEnabledListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(!this.isStarted());

        if (enabledListeners == null) {
            enabledListeners = new ListenerList();
        }

        enabledListeners.addListener(listener);
    }

    public void removeEnabledListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(enabledListeners != null);

        if (enabledListeners != null) {
            enabledListeners.removeListener(listener);
        }

    }

    /**
     * Offset listeners receive this view, built on the factory's offsetField descriptor.
     */
    @Override
    public com.drarovan.ramona.core.LongView offsetView() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return new com.drarovan.ramona.core.LongView(this, this.getFactory().offsetField());
    }

    public long getOffset() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return offset;
    }

    /**
     * Mirrors setPosition. It is protected and routes through the same min/max step before
     * applyOffset.
     */
    protected void setOffset(long value) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        value = Math.min(Math.max(value, Long.MIN_VALUE), Long.MAX_VALUE);
        this.applyOffset(value);
    }

    /**
     * Example: offset is 0 and applyOffset(-5) is called; the field becomes -5, onOffsetChanged(0)
     * runs, and listeners get (view, -5, 0).
     */
    protected void applyOffset(long value) {
        assert FloatLibrary.isFeatureEnabled(value >= Long.MIN_VALUE);

        assert FloatLibrary.isFeatureEnabled(value <= Long.MAX_VALUE);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        if (value != offset) {
            long oldValue = offset;
            offset = value;
            this.onOffsetChanged(oldValue);
            if (offsetListeners != null) {
                com.drarovan.ramona.core.LongView view = this.offsetView();
                offsetListeners.fireValueChanged(view, value, oldValue);
            }
        }

    }

    protected void onOffsetChanged(long oldValue) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

    }

    public void addOffsetListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(!this.isStarted());

        if (offsetListeners == null) {
            offsetListeners = new ListenerList();
        }

        offsetListeners.addListener(listener);
    }

    public void removeOffsetListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(offsetListeners != null);

        if (offsetListeners != null) {
            offsetListeners.removeListener(listener);
        }

    }

    @Override
    public com.drarovan.ramona.core.LongView scaleView() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return new com.drarovan.ramona.core.LongView(this, this.getFactory().scaleField());
    }

    /**
     * Returns 1 until a subclass calls applyScale.
     */
    public long getScale() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return scale;
    }

    /**
     * Same change pattern as applyPosition. It is the only writer of scale in this class. Example:
     * applyScale(1) on a fresh chain does nothing, because scale already starts at 1.
     */
    protected void applyScale(long value) {
        assert FloatLibrary.isFeatureEnabled(value >= Long.MIN_VALUE);

        assert FloatLibrary.isFeatureEnabled(value <= Long.MAX_VALUE);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        if (value != scale) {
            long oldValue = scale;
            scale = value;
            this.onScaleChanged(oldValue);
            if (scaleListeners != null) {
                com.drarovan.ramona.core.LongView view = this.scaleView();
                scaleListeners.fireValueChanged(view, value, oldValue);
            }
        }

    }

    protected void onScaleChanged(long oldValue) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

    }

    public void addScaleListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(!this.isStarted());

        if (scaleListeners == null) {
            scaleListeners = new ListenerList();
        }

        scaleListeners.addListener(listener);
    }

    public void removeScaleListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(scaleListeners != null);

        if (scaleListeners != null) {
            scaleListeners.removeListener(listener);
        }

    }

    /**
     * applyLocked passes this view to locked listeners, built on the factory's lockedField.
     * Primary listeners get a separate ObjectView instead.
     */
    @Override
    public com.drarovan.ramona.core.BooleanView primaryView() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return new com.drarovan.ramona.core.BooleanView(this, this.getFactory().lockedField());
    }

    public boolean isLocked() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return locked;
    }

    protected void setLocked(boolean value) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        this.applyLocked(value);
    }

    /**
     * Compare, store, hook, notify. Example: locked is false and setLocked(true) is called;
     * onLockedChanged(false) runs, then listeners get (view, true, false).
     */
    protected void applyLocked(boolean value) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        if (value != locked) {
            boolean oldValue = locked;
            locked = value;
            this.onLockedChanged(oldValue);
            if (lockedListeners != null) {
                com.drarovan.ramona.core.BooleanView view = this.primaryView();
                lockedListeners.fireValueChanged(view, value, oldValue);
            }
        }

    }

    protected void onLockedChanged(boolean oldValue) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

    }

    public void addLockedListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(!this.isStarted());

        if (lockedListeners == null) {
            lockedListeners = new ListenerList();
        }

        lockedListeners.addListener(listener);
    }

    public void removeLockedListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(lockedListeners != null);

        if (lockedListeners != null) {
            lockedListeners.removeListener(listener);
        }

    }

    public OwnerKind getPrimary() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return primary;
    }

    /**
     * Builds an ObjectView on the factory's primaryField. applySecondary does not call this
     * method; it builds its own view on secondaryField.
     */
    @Override
    public com.drarovan.ramona.core.ObjectView secondaryView() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return new com.drarovan.ramona.core.ObjectView(this, this.getFactory().primaryField());
    }

    /**
     * Public entry typed by OwnerBase. With assertions off, a non-null owner that is not an
     * OwnerKind fails the cast with ClassCastException.
     */
    @Override
    public void setPrimary(OwnerBase owner) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(owner == null || owner instanceof OwnerKind);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        this.applyPrimary((OwnerKind) owner);
    }

    /**
     * Uses the same null-safe skip rule as applySource. Example: with primary A, applyPrimary(A)
     * returns early, while applyPrimary(null) stores null, calls onPrimaryChanged(A) and fires
     * (view, null, A).
     */
    protected void applyPrimary(OwnerKind value) {
        assert FloatLibrary.isFeatureEnabled(value == null || value instanceof OwnerKind);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        if ((primary != null || value == null) && (primary == null || primary.equals(value))) {
            return;
        }

        OwnerKind oldValue = primary;
        primary = value;
        this.onPrimaryChanged(oldValue);
        if (primaryListeners != null) {
            com.drarovan.ramona.core.ObjectView view = new com.drarovan.ramona.core.ObjectView(this, this.getFactory().primaryField());
            primaryListeners.fireValueChanged(view, value, oldValue);
        }

    }

    protected void onPrimaryChanged(OwnerKind oldValue) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

    }

    /**
     * Same before-start rule as the other property listeners. The primary list is created on the
     * first add.
     */
    @Override
    public void addPrimaryListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(!this.isStarted());

        if (primaryListeners == null) {
            primaryListeners = new ListenerList();
        }

        primaryListeners.addListener(listener);
    }

    @Override
    public void removePrimaryListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(primaryListeners != null);

        if (primaryListeners != null) {
            primaryListeners.removeListener(listener);
        }

    }

    public OwnerKind getSecondary() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return secondary;
    }

    /**
     * Protected, unlike the public setPrimary, so only subclasses change the secondary owner.
     */
    protected void setSecondary(OwnerBase owner) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(owner == null || owner instanceof OwnerKind);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        this.applySecondary((OwnerKind) owner);
    }

    /**
     * Null-safe skip rule as in applyPrimary. The notification view uses the factory's
     * secondaryField.
     */
    protected void applySecondary(OwnerKind value) {
        assert FloatLibrary.isFeatureEnabled(value == null || value instanceof OwnerKind);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        if ((secondary != null || value == null) && (secondary == null || secondary.equals(value))) {
            return;
        }

        OwnerKind oldValue = secondary;
        secondary = value;
        this.onSecondaryChanged(oldValue);
        if (secondaryListeners != null) {
            com.drarovan.ramona.core.ObjectView view = new com.drarovan.ramona.core.ObjectView(this, this.getFactory().secondaryField());
            secondaryListeners.fireValueChanged(view, value, oldValue);
        }

    }

    protected void onSecondaryChanged(OwnerKind oldValue) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

    }

    public void addSecondaryListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(!this.isStarted());

        if (secondaryListeners == null) {
            secondaryListeners = new ListenerList();
        }

        secondaryListeners.addListener(listener);
    }

    public void removeSecondaryListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(secondaryListeners != null);

        if (secondaryListeners != null) {
            secondaryListeners.removeListener(listener);
        }

    }

    /**
     * Same read-only live view as getChildren. After doClearEffects, the shared empty list is
     * returned until the next insert.
     */
    public List getEffects() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return effects == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(effects);
    }

    @Override
    public com.drarovan.ramona.core.ListView effectsView() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return new com.drarovan.ramona.core.ListView(this, this.getFactory().effectsField());
    }

    public int getEffectCount() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return effects == null ? 0 : effects.size();
    }

    /**
     * The index must lie in 0..getEffectCount()-1. The element is cast to OwnerKind, matching the
     * type accepted by doInsertEffect.
     */
    public OwnerKind getEffect(int index) {
        assert FloatLibrary.isFeatureEnabled(index >= 0);

        assert FloatLibrary.isFeatureEnabled(index < this.getEffectCount());

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return (OwnerKind) effects.get(index);
    }

    /**
     * Returns -1 when no effect list exists or the owner is absent. Matching uses equals.
     */
    public int indexOfEffect(OwnerBase owner) {
        assert FloatLibrary.isFeatureEnabled(owner != null);

        assert FloatLibrary.isFeatureEnabled(owner instanceof OwnerKind);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return effects == null ? -1 : effects.indexOf(owner);
    }

    public void insertEffect(OwnerKind effect, int index) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        this.doInsertEffect(effect, index);
    }

    /**
     * Appends at the current count through the overridable insertEffect.
     */
    public final void addEffect(OwnerKind effect) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        this.insertEffect(effect, this.getEffectCount());
    }

    /**
     * The public entry routes to the protected doClearEffects, so a subclass can change how
     * clearing works without touching this entry.
     */
    @Override
    public void clearEffects() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        this.doClearEffects();
    }

    /**
     * A null effect always throws IllegalArgumentException. Duplicates and bad indexes are only
     * asserted. Observers are notified after the insert, with count 1 at the given index.
     */
    public void doInsertEffect(OwnerKind effect, int index) {
        if (effect == null) {
            throw new IllegalArgumentException();
        } else {
            assert FloatLibrary.isFeatureEnabled(effects == null || !effects.contains(effect));

            assert FloatLibrary.isFeatureEnabled(index >= 0 && index <= this.getEffectCount());

            assert FloatLibrary.isFeatureEnabled(this.isValidState());

            if (effects == null) {
                effects = new ArrayList();
            }

            effects.add(index, effect);
            if (effectsObservers != null && !effectsObservers.isEmpty()) {
                com.drarovan.ramona.core.ListView view = new com.drarovan.ramona.core.ListView(this, this.getFactory().effectsField());
                effectsObservers.fireInserted(view, index, 1);
            }

        }
    }

    /**
     * The caller supplies both the effect and its index. Observers are told before the element
     * leaves the list, so they can still read it at index.
     */
    protected void doRemoveEffect(OwnerKind effect, int index) {
        assert FloatLibrary.isFeatureEnabled(effect != null);

        assert FloatLibrary.isFeatureEnabled(effects != null);

        assert FloatLibrary.isFeatureEnabled(effects.contains(effect));

        assert FloatLibrary.isFeatureEnabled(index >= 0 && index < effects.size());

        assert FloatLibrary.isFeatureEnabled(((OwnerKind) effects.get(index)).equals(effect));

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        if (effectsObservers != null && !effectsObservers.isEmpty()) {
            com.drarovan.ramona.core.ListView view = new com.drarovan.ramona.core.ListView(this, this.getFactory().effectsField());
            effectsObservers.fireRemoved(view, index, 1);
        }

        effects.remove(index);
    }

    /**
     * Example: with two effects, observers get fireRemoved(view, 0, 2), and then the list is
     * dropped. Wrappers returned earlier by getEffects keep the old contents.
     */
    protected void doClearEffects() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        if (effects != null && !effects.isEmpty()) {
            if (effectsObservers != null && !effectsObservers.isEmpty()) {
                com.drarovan.ramona.core.ListView view = new com.drarovan.ramona.core.ListView(this, this.getFactory().effectsField());
                effectsObservers.fireRemoved(view, 0, effects.size());
            }

            effects = null;
        }
    }

    /**
     * Registers with a fresh effectsView. Effect observers receive views of the same kind with
     * each insertion and removal event.
     */
    public void addEffectListener(ChildListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(!this.isStarted());

        if (effectsObservers == null) {
            effectsObservers = new ChildListenerSet();
        }

        effectsObservers.addListener(this.effectsView(), listener);
    }

    public void removeEffectListener(ChildListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        if (effectsObservers != null) {
            effectsObservers.removeListener(this.effectsView(), listener);
        }

    }

    /**
     * Bypassed listeners receive this view, built on the factory's bypassedField descriptor.
     */
    public com.drarovan.ramona.core.BooleanView bypassedView() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return new com.drarovan.ramona.core.BooleanView(this, this.getFactory().bypassedField());
    }

    public boolean isBypassed() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return bypassed;
    }

    @Override
    public void setBypassed(boolean value) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        this.applyBypassed(value);
    }

    /**
     * Same boolean pattern. bypassed starts false, so setBypassed(false) on a fresh chain fires
     * nothing.
     */
    protected void applyBypassed(boolean value) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        if (value != bypassed) {
            boolean oldValue = bypassed;
            bypassed = value;
            this.onBypassedChanged(oldValue);
            if (bypassedListeners != null) {
                com.drarovan.ramona.core.BooleanView view = this.bypassedView();
                bypassedListeners.fireValueChanged(view, value, oldValue);
            }
        }

    }

    protected void onBypassedChanged(boolean oldValue) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

    }

    public void addBypassedListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(!this.isStarted());

        if (bypassedListeners == null) {
            bypassedListeners = new ListenerList();
        }

        bypassedListeners.addListener(listener);
    }

    public void removeBypassedListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(bypassedListeners != null);

        if (bypassedListeners != null) {
            bypassedListeners.removeListener(listener);
        }

    }

    /**
     * Read-only live view over the modules. It returns the shared empty list while the field is
     * null.
     */
    public List getModules() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return modules == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(modules);
    }

    @Override
    public com.drarovan.ramona.core.ListView modulesView() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return new com.drarovan.ramona.core.ListView(this, this.getFactory().modulesField());
    }

    public int getModuleCount() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return modules == null ? 0 : modules.size();
    }

    /**
     * The index must lie in 0..getModuleCount()-1. The element is cast to ChainModule.
     */
    public ChainModule getModule(int index) {
        assert FloatLibrary.isFeatureEnabled(index >= 0);

        assert FloatLibrary.isFeatureEnabled(index < this.getModuleCount());

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return (ChainModule) modules.get(index);
    }

    /**
     * Returns -1 when the list is absent or the module is not found.
     */
    public int indexOfModule(ModuleBase module) {
        assert FloatLibrary.isFeatureEnabled(module != null);

        assert FloatLibrary.isFeatureEnabled(module instanceof ChainModule);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return modules == null ? -1 : modules.indexOf(module);
    }

    public void insertModule(ChainModule module, int index) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        this.doInsertModule(module, index);
    }

    public final void addModule(ChainModule module) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        this.insertModule(module, this.getModuleCount());
    }

    /**
     * Unlike clearEffects, this is not an interface override, but it delegates in the same way to
     * the protected doClearModules.
     */
    public void clearModules() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        this.doClearModules();
    }

    /**
     * Finds the index with indexOf, then removes through doRemoveModule. The module must already
     * be in a non-null list, as the assertions there require.
     */
    public void removeModule(ChainModule module) {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        this.doRemoveModule(module, modules.indexOf(module));
    }

    /**
     * A null module always throws IllegalArgumentException. The list is created on demand, and
     * observers hear of the insertion after it happens.
     */
    public void doInsertModule(ChainModule module, int index) {
        if (module == null) {
            throw new IllegalArgumentException();
        } else {
            assert FloatLibrary.isFeatureEnabled(modules == null || !modules.contains(module));

            assert FloatLibrary.isFeatureEnabled(index >= 0 && index <= this.getModuleCount());

            assert FloatLibrary.isFeatureEnabled(this.isValidState());

            if (modules == null) {
                modules = new ArrayList();
            }

            modules.add(index, module);
            if (modulesObservers != null && !modulesObservers.isEmpty()) {
                com.drarovan.ramona.core.ListView view = new com.drarovan.ramona.core.ListView(this, this.getFactory().modulesField());
                modulesObservers.fireInserted(view, index, 1);
            }

        }
    }

    /**
     * Observers are notified before List.remove, so the module is still present at index during
     * the callback.
     */
    protected void doRemoveModule(ChainModule module, int index) {
        assert FloatLibrary.isFeatureEnabled(module != null);

        assert FloatLibrary.isFeatureEnabled(modules != null);

        assert FloatLibrary.isFeatureEnabled(modules.contains(module));

        assert FloatLibrary.isFeatureEnabled(index >= 0 && index < modules.size());

        assert FloatLibrary.isFeatureEnabled(((ChainModule) modules.get(index)).equals(module));

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        if (modulesObservers != null && !modulesObservers.isEmpty()) {
            com.drarovan.ramona.core.ListView view = new com.drarovan.ramona.core.ListView(this, this.getFactory().modulesField());
            modulesObservers.fireRemoved(view, index, 1);
        }

        modules.remove(index);
    }

    /**
     * An absent or empty list fires nothing. Otherwise one event covers 0..size, then the list is
     * dropped so the next insert starts fresh.
     */
    protected void doClearModules() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        if (modules != null && !modules.isEmpty()) {
            if (modulesObservers != null && !modulesObservers.isEmpty()) {
                com.drarovan.ramona.core.ListView view = new com.drarovan.ramona.core.ListView(this, this.getFactory().modulesField());
                modulesObservers.fireRemoved(view, 0, modules.size());
            }

            modules = null;
        }
    }

    /**
     * Same before-start rule. The observer set is created on the first add and registered with a
     * fresh modulesView.
     */
    public void addModuleListener(ChildListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        assert FloatLibrary.isFeatureEnabled(!this.isStarted());

        if (modulesObservers == null) {
            modulesObservers = new ChildListenerSet();
        }

        modulesObservers.addListener(this.modulesView(), listener);
    }

    public void removeModuleListener(ChildListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        if (modulesObservers != null) {
            modulesObservers.removeListener(this.modulesView(), listener);
        }

    }

    /**
     * Notification listeners are not handed this view. It pairs this chain with the factory's
     * notificationField for callers that ask for it.
     */
    @Override
    public com.drarovan.ramona.core.EventView notificationView() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return new com.drarovan.ramona.core.EventView(this, this.getFactory().notificationField());
    }

    @Override
    public com.drarovan.ramona.core.EventView structureView() {
        assert FloatLibrary.isFeatureEnabled(this.isValidState());

        return new com.drarovan.ramona.core.EventView(this, this.getFactory().structureField());
    }

    /**
     * Wraps the flag in a new NotificationEvent with this chain as its source and sends it down
     * both delivery paths in dispatchNotification.
     */
    protected void postFlagEvent(boolean flag) {
        this.dispatchNotification(new NotificationEvent(this, flag));
    }

    /**
     * Local listeners get the event first. Then it is always passed to the inherited dispatch with
     * the factory's notification event type, whether or not any local listener exists.
     */
    protected void dispatchNotification(NotificationEvent event) {
        if (notificationEvents != null) {
            notificationEvents.fireEvent(event);
        }

        this.dispatch(this.getFactory().notificationEventType(), this, event);
    }

    /**
     * The dispatcher is created on the first add. Registration is allowed at any time, since no
     * isStarted check is made here.
     */
    @Override
    public void addNotificationListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        if (notificationEvents == null) {
            notificationEvents = new EventDispatcher();
        }

        notificationEvents.addListener(listener);
    }

    /**
     * There is no null check, so calling this before any addNotificationListener throws
     * NullPointerException.
     */
    @Override
    public void removeNotificationListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        notificationEvents.removeListener(listener);
    }

    /**
     * Builds a StructureEvent carrying only this chain and routes it through dispatchStructure.
     */
    protected void fireStructureChanged() {
        this.dispatchStructure(new StructureEvent(this));
    }

    /**
     * Same two-step delivery as dispatchNotification. Local structure listeners go first, then
     * dispatch runs with the factory's structure event type.
     */
    protected void dispatchStructure(StructureEvent event) {
        if (structureEvents != null) {
            structureEvents.fireEvent(event);
        }

        this.dispatch(this.getFactory().structureEventType(), this, event);
    }

    @Override
    public void addStructureListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        if (structureEvents == null) {
            structureEvents = new EventDispatcher();
        }

        structureEvents.addListener(listener);
    }

    /**
     * Like removeNotificationListener, this needs an earlier add, because structureEvents is only
     * created there.
     */
    @Override
    public void removeStructureListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        structureEvents.removeListener(listener);
    }

    /**
     * Returns the factory typed as SessionBase, so it throws whenever getFactory is not
     * overridden.
     */
    @Override
    public SessionBase asFactory() {
        return this.getFactory();
    }

    /**
     * asBase, asMixable and asPlayable all return the same getSelf object under different declared
     * types.
     */
    @Override
    public ChainBase asBase() {
        return this.getSelf();
    }

    @Override
    public ChildTypeInfo asContext() {
        return this.getFactory();
    }

    @Override
    public com.drarovan.ramona.core.Device asMixable() {
        return this.getSelf();
    }

    @Override
    public com.drarovan.ramona.core.Binding asPlayable() {
        return this.getSelf();
    }

    @Override
    public AvailIdSet asFactoryHolder() {
        return this.getFactory();
    }

    /**
     * Returns the getSelf object instead of a copy. No field is duplicated and Object.clone is
     * never called.
     */
    @Override
    public Object clone() {
        return this.getSelf();
    }

    /**
     * Exposes getPrimary under the OwnerBase return type. It is null when no primary owner is set.
     */
    @Override
    public OwnerBase getPrimaryBus() {
        return this.getPrimary();
    }

    @Override
    public ChainNode getSourceAlias() {
        return this.getSource();
    }

    /**
     * Follows the same index rule as getChild: valid indexes run from 0 to getChildCount()-1.
     */
    @Override
    public ChainNode getChildAlias(int index) {
        return this.getChild(index);
    }

    /**
     * Returns the output block under the InputBlockBase return type, while getInputAlias below
     * returns the input block under OutputBlockBase.
     */
    @Override
    public InputBlockBase getOutputAlias() {
        return this.getOutputBlock();
    }

    @Override
    public OutputBlockBase getInputAlias() {
        return this.getInputBlock();
    }
}
