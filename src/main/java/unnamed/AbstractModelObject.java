/*
 * Holds a fixed set of observable properties for a model object and tells registered listeners
 * when one of them actually changes. The properties are strings such as label, title and note,
 * booleans such as active, ready and locked, and an object-valued target. Each string or boolean
 * setter hands off to a matching set...Value method. That method ignores an equal value, stores
 * the new one, calls an overridable on...Changed hook with the old value, and then fires the
 * ListenerList registered for this instance. Listener lists live in static maps keyed by instance,
 * and dispose removes this instance from every map. The attach method wires in the owner, two
 * peers and an output under keys taken from the shared Context.instance, and the as... and
 * get...Base methods route callers to the View, the Context or those attached parts.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.StringRef;
import com.drarovan.ramona.core.ValueRef;

import java.util.HashMap;

/**
 * Abstract base that subclasses extend to get change notification for every property, reacting to
 * changes by overriding the empty on...Changed hooks. The protected constructor does no work, so
 * every field holds its declared default until a setter or attach runs.
 */
public abstract class AbstractModelObject extends Binding implements ModelObject {

    // Listener lists are kept per instance in static maps that are created on first registration.

    protected String label = "";

    /**
     * Maps each instance to its ListenerList for label changes. It is static, so one map serves
     * every instance of every subclass, and it stays null until the first addLabelListener call
     * creates it.
     */
    private static HashMap labelListeners;

    /**
     * Current target handle. It is null until setTargetValue stores one, and while it is non-null
     * it is attached to this object under the context's target key.
     */
    protected ObjectHandle target;

    /**
     * Target counterpart of the label listener map. It is keyed and created the same way, and it
     * is cleared for this instance by dispose.
     */
    private static HashMap targetListeners;

    protected String title = "";

    private static HashMap titleListeners;

    protected String hint = "";

    private static HashMap hintListeners;

    protected String description = "";

    private static HashMap descriptionListeners;

    protected boolean active = false;

    private static HashMap activeListeners;

    /**
     * Main peer wired in by attach under the context's peer key. It is null until attach runs, so
     * getPeer and getPeerBase return null before then.
     */
    protected Peer peer;

    protected boolean ready = false;

    private static HashMap readyListeners;

    /**
     * Output wired in by attach under the context's output key. It stays null until then.
     */
    protected Output output;

    protected boolean visible = false;

    private static HashMap visibleListeners;

    protected boolean expanded = false;

    private static HashMap expandedListeners;

    protected String caption = "";

    private static HashMap captionListeners;

    protected boolean dirty = false;

    private static HashMap dirtyListeners;

    /**
     * Second peer, attached under its own side-peer key so that it is registered separately from
     * the main peer even though it has the same type.
     */
    protected Peer sidePeer;

    protected boolean loading = false;

    private static HashMap loadingListeners;

    protected String text = "";

    private static HashMap textListeners;

    protected boolean open = false;

    private static HashMap openListeners;

    protected String tooltip = "";

    private static HashMap tooltipListeners;

    protected boolean locked = false;

    private static HashMap lockedListeners;

    protected String note = "";

    private static HashMap noteListeners;

    /**
     * Owning session state stored by attach. Both getOwner and getOwnerBase return this field.
     */
    protected SearchSessionState owner;

    protected AbstractModelObject() {}

    /**
     * Wires the object to its owner and three parts in a fixed order. Each field is assigned
     * before its attach call, so a part that reacts to attach can already read itself back through
     * getPeer, getOutput or getSidePeer. The keys come from context(), which is Context.instance,
     * so every instance passes the same key objects. The non-null checks are assert statements,
     * which Java evaluates only with assertions enabled. Without them, a null peer, output or side
     * peer throws NullPointerException at its own attach call, after the earlier fields have
     * already been set. The method is final, so subclasses cannot change this order.
     */
    protected final void attach(SearchSessionState owner, Peer peer, Output output, Peer sidePeer) {
        assert FloatLibrary.isFeatureEnabled(owner != null);
        this.owner = owner;
        assert FloatLibrary.isFeatureEnabled(peer != null);
        this.peer = peer;
        this.peer.attach(context().peerKey(), this);
        assert FloatLibrary.isFeatureEnabled(output != null);
        this.output = output;
        this.output.attach(context().outputKey(), this);
        assert FloatLibrary.isFeatureEnabled(sidePeer != null);
        this.sidePeer = sidePeer;
        this.sidePeer.attach(context().sidePeerKey(), this);
    }

    /**
     * Drops every listener on this object at once by removing its entry from each static map that
     * exists, and only then lets Binding finish the disposal. A map that was never created is
     * skipped, so disposing an object that never had a listener touches nothing here. The target
     * handle is not detached by this method.
     */
    @Override
    public void dispose() {
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        if(labelListeners != null) {
            labelListeners.remove(this);
        }
        if(targetListeners != null) {
            targetListeners.remove(this);
        }
        if(titleListeners != null) {
            titleListeners.remove(this);
        }
        if(hintListeners != null) {
            hintListeners.remove(this);
        }
        if(descriptionListeners != null) {
            descriptionListeners.remove(this);
        }
        if(activeListeners != null) {
            activeListeners.remove(this);
        }
        if(readyListeners != null) {
            readyListeners.remove(this);
        }
        if(visibleListeners != null) {
            visibleListeners.remove(this);
        }
        if(expandedListeners != null) {
            expandedListeners.remove(this);
        }
        if(captionListeners != null) {
            captionListeners.remove(this);
        }
        if(dirtyListeners != null) {
            dirtyListeners.remove(this);
        }
        if(loadingListeners != null) {
            loadingListeners.remove(this);
        }
        if(textListeners != null) {
            textListeners.remove(this);
        }
        if(openListeners != null) {
            openListeners.remove(this);
        }
        if(tooltipListeners != null) {
            tooltipListeners.remove(this);
        }
        if(lockedListeners != null) {
            lockedListeners.remove(this);
        }
        if(noteListeners != null) {
            noteListeners.remove(this);
        }
        // Base disposal runs last, after all listener entries for this instance are gone. The
        // isDisposed assertion at the top expects dispose to be called once per object.
        super.dispose();
    }

    /**
     * Looks up the View that the shared Context keeps for this object. Both casts are checked at
     * run time: the cast of this to Device throws ClassCastException for a subclass that is not a
     * Device, and a result that is not a View throws the same way.
     */
    public View asView() {
        return (View) Context.instance.viewOf((Device) this);
    }

    /**
     * Each instance returns the same Context singleton. Property keys, type info and the id set
     * all come from it, so key objects are shared across every instance.
     */
    public Context context() {
        return Context.instance;
    }

    public SearchSessionState getOwner() {
        return owner;
    }

    /**
     * Builds a new StringRef from this object and the label key on every call. The setter passes
     * that ref to listeners as the property that changed.
     */
    @Override
    public StringRef labelProperty() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return new StringRef(this, context().labelKey());
    }

    /**
     * Returns the stored field directly. The canAccess assertion is checked only when assertions
     * are enabled.
     */
    public String getLabel() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return label;
    }

    /**
     * Protected entry point for subclasses that only delegates, so overriding setLabelValue
     * changes the behaviour of both methods.
     */
    protected void setLabel(final String label) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        setLabelValue(label);
    }

    /**
     * Changes the label and notifies in a set order. With label "a", setLabelValue("b") stores
     * "b", calls onLabelChanged("a") and then fires ("b", "a") to listeners. A second call with
     * "b" returns at the equals check, so neither the hook nor the listeners run again. A null
     * argument passes only when assertions are off, and then throws NullPointerException at
     * equals.
     */
    protected void setLabelValue(final String label) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(label != null);
        if(label.equals(this.label)) {
            return;
        }
        final String oldValue = this.label;
        this.label = label;

        onLabelChanged(oldValue);

        // Listeners are notified after the hook. If an onLabelChanged override sets the label
        // again, that nested change reaches listeners before this call's own event does.
        if(labelListeners != null) {
            ListenerList listeners = (ListenerList) labelListeners.get(this);
            if(listeners != null) {
                listeners.fireValueChanged(labelProperty(), label, oldValue);
            }
        }
    }

    /**
     * Empty hook for subclasses. It runs only when the value really differs, after the field
     * already holds the new value and before any listener is told.
     */
    protected void onLabelChanged(String oldValue) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
    }

    /**
     * Creates the shared map on first use, then the list for this instance on first use, and
     * appends l to it. What happens when the same listener is added twice is left to ListenerList.
     * The isDisposed assertion matters because an add after dispose would recreate the entry that
     * dispose removed.
     */
    public void addLabelListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(l != null);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        if(labelListeners == null) {
            labelListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList) labelListeners.get(this);

        if(listeners == null) {
            listeners = new ListenerList();
            labelListeners.put(this, listeners);
        }
        listeners.addListener(l);
    }

    /**
     * Removes l from this instance's list and drops the list from the map once its count reaches
     * zero. The map therefore never holds an empty list, and a later add starts a fresh one. With
     * assertions off, removing from an object that never had a label listener silently does
     * nothing.
     */
    public void removeLabelListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(labelListeners != null);
        if(labelListeners != null) {
            ListenerList listeners = (ListenerList) labelListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(l);
                if(listeners.getListenerCount() == 0) {
                    labelListeners.remove(this);
                }
            }
        }
    }

    /**
     * May return null, because the target field has no declared default, unlike the string
     * properties.
     */
    public ObjectHandle getTarget() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return target;
    }

    @Override
    public ObjectRef targetProperty() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return new ObjectRef(this, context().targetKey());
    }

    /**
     * Accepts the wider ChildContainer type and casts it to ObjectHandle. The instanceof check is
     * only an assertion, so with assertions off a ChildContainer that is not an ObjectHandle
     * throws ClassCastException at the cast. A null argument passes through and clears the target.
     */
    protected void setTarget(final ChildContainer target) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(target == null || target instanceof ObjectHandle);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        setTargetValue((ObjectHandle) target);
    }

    /**
     * Replaces the target in this order: an equal value or two nulls returns early; the new handle
     * is attached to this object under the target key and registered as a child; the hook runs;
     * listeners fire; and only then is the old handle detached. Listeners are therefore told while
     * the old handle is still attached. Setting null detaches the old handle without attaching
     * anything new.
     */
    protected void setTargetValue(final ObjectHandle instance) {
        assert FloatLibrary.isFeatureEnabled(instance == null || instance instanceof ObjectHandle);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        // The comparison uses the current handle's equals, so a distinct handle that compares
        // equal counts as no change and is never attached or registered.
        if((target == null && instance == null) || (target != null && target.equals(instance))) {
            return;
        }
        final ObjectHandle oldValue = target;
        target = instance;
        if(target != null) {
            target.attach(context().targetKey(), this);
            registerChild(target);
        }
        onTargetChanged(oldValue);
        if(targetListeners != null) {
            ListenerList listeners = (ListenerList) targetListeners.get(this);
            if(listeners != null) {
                // Builds a fresh ObjectRef directly, with the same object and key that
                // targetProperty would use.
                listeners.fireValueChanged(new ObjectRef(this, context().targetKey()), target, oldValue);
            }
        }
        // The replaced target is released from its owner.
        if(oldValue != null) {
            // The casts on the two nulls pick the attach overload that takes a PropertyKey and a
            // Binding.
            oldValue.attach((PropertyKey) null, (Binding) null);
        }
    }

    /**
     * Empty hook that runs once the new target is attached and registered, but before the old one
     * is detached. The argument can be null when there was no previous target.
     */
    protected void onTargetChanged(ObjectHandle oldValue) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
    }

    /**
     * Same lazy map-then-list creation as the label listeners, applied to the static target map.
     */
    public void addTargetListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(l != null);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        if(targetListeners == null) {
            targetListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList) targetListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerList();
            targetListeners.put(this, listeners);
        }
        listeners.addListener(l);
    }

    /**
     * Removes the list once it is empty, as the label version does. This one also asserts that l
     * is non-null before anything else.
     */
    public void removeTargetListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(l != null);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(targetListeners != null);
        if(targetListeners != null) {
            ListenerList listeners = (ListenerList) targetListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(l);
                if(listeners.getListenerCount() == 0) {
                    targetListeners.remove(this);
                }
            }
        }
    }

    @Override
    public StringRef titleProperty() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return new StringRef(this, context().titleKey());
    }

    public String getTitle() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return title;
    }

    protected void setTitle(final String title) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        setTitleValue(title);
    }

    /**
     * Follows the same order as the label setter. With title "x", setTitleValue("y") calls
     * onTitleChanged("x") and then fires ("y", "x"). Calling setTitleValue("y") again returns
     * before the hook is called.
     */
    protected void setTitleValue(final String title) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(title != null);
        if(title.equals(this.title)) {
            return;
        }
        final String oldValue = this.title;
        this.title = title;

        onTitleChanged(oldValue);

        if(titleListeners != null) {
            ListenerList listeners = (ListenerList) titleListeners.get(this);
            if(listeners != null) {
                listeners.fireValueChanged(titleProperty(), title, oldValue);
            }
        }
    }

    protected void onTitleChanged(String oldValue) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
    }

    /**
     * Registers a title listener for this instance only. The static map is created on the first
     * call made through any instance.
     */
    public void addTitleListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(l != null);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        if(titleListeners == null) {
            titleListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList) titleListeners.get(this);

        if(listeners == null) {
            listeners = new ListenerList();
            titleListeners.put(this, listeners);
        }
        listeners.addListener(l);
    }

    /**
     * Drops the title list for this instance when it becomes empty, which keeps the shared map
     * small.
     */
    public void removeTitleListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(titleListeners != null);
        if(titleListeners != null) {
            ListenerList listeners = (ListenerList) titleListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(l);
                if(listeners.getListenerCount() == 0) {
                    titleListeners.remove(this);
                }
            }
        }
    }

    @Override
    public StringRef hintProperty() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return new StringRef(this, context().hintKey());
    }

    public String getHint() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return hint;
    }

    protected void setHint(final String hint) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        setHintValue(hint);
    }

    /**
     * Stores the hint and notifies the hook and then the listeners, only when the content differs
     * from the current hint.
     */
    protected void setHintValue(final String hint) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(hint != null);
        if(hint.equals(this.hint)) {
            return;
        }
        final String oldValue = this.hint;
        this.hint = hint;

        onHintChanged(oldValue);

        if(hintListeners != null) {
            ListenerList listeners = (ListenerList) hintListeners.get(this);
            if(listeners != null) {
                listeners.fireValueChanged(hintProperty(), hint, oldValue);
            }
        }
    }

    protected void onHintChanged(String oldValue) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
    }

    /**
     * Lazily builds the hint map and this instance's list before adding l to it.
     */
    public void addHintListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(l != null);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        if(hintListeners == null) {
            hintListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList) hintListeners.get(this);

        if(listeners == null) {
            listeners = new ListenerList();
            hintListeners.put(this, listeners);
        }
        listeners.addListener(l);
    }

    /**
     * Removing the last hint listener removes the map entry for this instance, but the map itself
     * stays allocated.
     */
    public void removeHintListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(hintListeners != null);
        if(hintListeners != null) {
            ListenerList listeners = (ListenerList) hintListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(l);
                if(listeners.getListenerCount() == 0) {
                    hintListeners.remove(this);
                }
            }
        }
    }

    @Override
    public StringRef descriptionProperty() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return new StringRef(this, context().descriptionKey());
    }

    public String getDescription() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return description;
    }

    protected void setDescription(final String description) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        setDescriptionValue(description);
    }

    /**
     * The comparison is String.equals, so only content matters: a different String object with the
     * same characters counts as unchanged and fires nothing.
     */
    protected void setDescriptionValue(final String description) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(description != null);
        if(description.equals(this.description)) {
            return;
        }
        final String oldValue = this.description;
        this.description = description;

        onDescriptionChanged(oldValue);

        if(descriptionListeners != null) {
            ListenerList listeners = (ListenerList) descriptionListeners.get(this);
            if(listeners != null) {
                listeners.fireValueChanged(descriptionProperty(), description, oldValue);
            }
        }
    }

    protected void onDescriptionChanged(String oldValue) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
    }

    /**
     * Adds a description listener, creating the static map and this instance's list on first use.
     */
    public void addDescriptionListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(l != null);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        if(descriptionListeners == null) {
            descriptionListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList) descriptionListeners.get(this);

        if(listeners == null) {
            listeners = new ListenerList();
            descriptionListeners.put(this, listeners);
        }
        listeners.addListener(l);
    }

    /**
     * Has no effect when this instance has no description list, apart from the assertion that the
     * map exists.
     */
    public void removeDescriptionListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(descriptionListeners != null);
        if(descriptionListeners != null) {
            ListenerList listeners = (ListenerList) descriptionListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(l);
                if(listeners.getListenerCount() == 0) {
                    descriptionListeners.remove(this);
                }
            }
        }
    }

    @Override
    public ValueRef activeProperty() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return new ValueRef(this, context().activeKey());
    }

    public boolean isActive() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return active;
    }

    protected void setActive(boolean active) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        setActiveValue(active);
    }

    /**
     * Boolean form of the setter pattern. Because there are only two values, a call that passes
     * the current value returns early and any other call flips it. Starting from false,
     * setActiveValue(true) calls onActiveChanged(false) and then fires (true, false).
     */
    protected void setActiveValue(boolean active) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        if(active == this.active) {
            return;
        }
        final boolean oldValue = this.active;
        this.active = active;

        onActiveChanged(oldValue);

        if(activeListeners != null) {
            ListenerList listeners = (ListenerList) activeListeners.get(this);
            if(listeners != null) {
                listeners.fireValueChanged(activeProperty(), active, oldValue);
            }
        }
    }

    protected void onActiveChanged(boolean oldValue) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
    }

    /**
     * Registers an active listener, with the same lazy creation and asserted preconditions as the
     * other add methods.
     */
    public void addActiveListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(l != null);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        if(activeListeners == null) {
            activeListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList) activeListeners.get(this);

        if(listeners == null) {
            listeners = new ListenerList();
            activeListeners.put(this, listeners);
        }
        listeners.addListener(l);
    }

    /**
     * Clears the active entry for this instance once its last listener has been removed.
     */
    public void removeActiveListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(activeListeners != null);
        if(activeListeners != null) {
            ListenerList listeners = (ListenerList) activeListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(l);
                if(listeners.getListenerCount() == 0) {
                    activeListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the peer given to attach, or null before attach. Unlike the property getters, it has
     * no canAccess assertion.
     */
    public Peer getPeer() {
        return peer;
    }

    @Override
    public ValueRef readyProperty() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return new ValueRef(this, context().readyKey());
    }

    public boolean isReady() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return ready;
    }

    protected void setReady(boolean ready) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        setReadyValue(ready);
    }

    /**
     * Same two-state rule as active: only a real flip of ready runs onReadyChanged and notifies
     * the listeners.
     */
    protected void setReadyValue(boolean ready) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        if(ready == this.ready) {
            return;
        }
        final boolean oldValue = this.ready;
        this.ready = ready;

        onReadyChanged(oldValue);

        if(readyListeners != null) {
            ListenerList listeners = (ListenerList) readyListeners.get(this);
            if(listeners != null) {
                listeners.fireValueChanged(readyProperty(), ready, oldValue);
            }
        }
    }

    protected void onReadyChanged(boolean oldValue) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
    }

    /**
     * Adds a ready listener, creating the static map and this instance's list when they are
     * missing.
     */
    public void addReadyListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(l != null);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        if(readyListeners == null) {
            readyListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList) readyListeners.get(this);

        if(listeners == null) {
            listeners = new ListenerList();
            readyListeners.put(this, listeners);
        }
        listeners.addListener(l);
    }

    /**
     * Removes the list for this instance from the ready map when it becomes empty.
     */
    public void removeReadyListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(readyListeners != null);
        if(readyListeners != null) {
            ListenerList listeners = (ListenerList) readyListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(l);
                if(listeners.getListenerCount() == 0) {
                    readyListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the output set by attach. It has no access assertion and is null before attach.
     */
    public Output getOutput() {
        return output;
    }

    @Override
    public ValueRef visibleProperty() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return new ValueRef(this, context().visibleKey());
    }

    public boolean isVisible() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return visible;
    }

    protected void setVisible(boolean visible) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        setVisibleValue(visible);
    }

    /**
     * Flips visible only on a real change. From true, setVisibleValue(false) calls
     * onVisibleChanged(true) and then fires (false, true).
     */
    protected void setVisibleValue(boolean visible) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        if(visible == this.visible) {
            return;
        }
        final boolean oldValue = this.visible;
        this.visible = visible;

        onVisibleChanged(oldValue);

        if(visibleListeners != null) {
            ListenerList listeners = (ListenerList) visibleListeners.get(this);
            if(listeners != null) {
                listeners.fireValueChanged(visibleProperty(), visible, oldValue);
            }
        }
    }

    protected void onVisibleChanged(boolean oldValue) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
    }

    /**
     * Lazily creates the visible map and this instance's list, then adds l.
     */
    public void addVisibleListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(l != null);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        if(visibleListeners == null) {
            visibleListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList) visibleListeners.get(this);

        if(listeners == null) {
            listeners = new ListenerList();
            visibleListeners.put(this, listeners);
        }
        listeners.addListener(l);
    }

    /**
     * Drops the visible entry for this instance when its last listener is removed.
     */
    public void removeVisibleListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(visibleListeners != null);
        if(visibleListeners != null) {
            ListenerList listeners = (ListenerList) visibleListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(l);
                if(listeners.getListenerCount() == 0) {
                    visibleListeners.remove(this);
                }
            }
        }
    }

    @Override
    public ValueRef expandedProperty() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return new ValueRef(this, context().expandedKey());
    }

    public boolean isExpanded() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return expanded;
    }

    /**
     * Unlike the other setters here, this one is public, so code outside the hierarchy can expand
     * or collapse the object. It still goes through setExpandedValue and its early return.
     */
    public void setExpanded(boolean expanded) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        setExpandedValue(expanded);
    }

    /**
     * Because setExpanded is public, this is the one change path outside callers can trigger
     * directly. Repeated calls with the same value cost only the comparison.
     */
    protected void setExpandedValue(boolean expanded) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        if(expanded == this.expanded) {
            return;
        }
        final boolean oldValue = this.expanded;
        this.expanded = expanded;

        onExpandedChanged(oldValue);

        if(expandedListeners != null) {
            ListenerList listeners = (ListenerList) expandedListeners.get(this);
            if(listeners != null) {
                listeners.fireValueChanged(expandedProperty(), expanded, oldValue);
            }
        }
    }

    protected void onExpandedChanged(boolean oldValue) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
    }

    /**
     * Adds an expanded listener using the shared lazy-creation scheme.
     */
    public void addExpandedListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(l != null);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        if(expandedListeners == null) {
            expandedListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList) expandedListeners.get(this);

        if(listeners == null) {
            listeners = new ListenerList();
            expandedListeners.put(this, listeners);
        }
        listeners.addListener(l);
    }

    /**
     * Removes l from this instance's expanded list and drops the list once it is empty.
     */
    public void removeExpandedListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(expandedListeners != null);
        if(expandedListeners != null) {
            ListenerList listeners = (ListenerList) expandedListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(l);
                if(listeners.getListenerCount() == 0) {
                    expandedListeners.remove(this);
                }
            }
        }
    }

    @Override
    public StringRef captionProperty() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return new StringRef(this, context().captionKey());
    }

    public String getCaption() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return caption;
    }

    protected void setCaption(final String caption) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        setCaptionValue(caption);
    }

    /**
     * Updates the caption and notifies only when its content differs. The hook sees the previous
     * caption and the field already holds the new one.
     */
    protected void setCaptionValue(final String caption) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(caption != null);
        if(caption.equals(this.caption)) {
            return;
        }
        final String oldValue = this.caption;
        this.caption = caption;

        onCaptionChanged(oldValue);

        if(captionListeners != null) {
            ListenerList listeners = (ListenerList) captionListeners.get(this);
            if(listeners != null) {
                listeners.fireValueChanged(captionProperty(), caption, oldValue);
            }
        }
    }

    protected void onCaptionChanged(String oldValue) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
    }

    /**
     * Registers a caption listener for this instance, creating the map and list on first need.
     */
    public void addCaptionListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(l != null);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        if(captionListeners == null) {
            captionListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList) captionListeners.get(this);

        if(listeners == null) {
            listeners = new ListenerList();
            captionListeners.put(this, listeners);
        }
        listeners.addListener(l);
    }

    /**
     * Drops the caption entry for this instance when its last listener goes.
     */
    public void removeCaptionListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(captionListeners != null);
        if(captionListeners != null) {
            ListenerList listeners = (ListenerList) captionListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(l);
                if(listeners.getListenerCount() == 0) {
                    captionListeners.remove(this);
                }
            }
        }
    }

    @Override
    public ValueRef dirtyProperty() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return new ValueRef(this, context().dirtyKey());
    }

    public boolean isDirty() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return dirty;
    }

    protected void setDirty(boolean dirty) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        setDirtyValue(dirty);
    }

    /**
     * Two-state setter for dirty. From false, setDirtyValue(true) calls onDirtyChanged(false) and
     * then fires (true, false), and a second call with true does nothing.
     */
    protected void setDirtyValue(boolean dirty) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        if(dirty == this.dirty) {
            return;
        }
        final boolean oldValue = this.dirty;
        this.dirty = dirty;

        onDirtyChanged(oldValue);

        if(dirtyListeners != null) {
            ListenerList listeners = (ListenerList) dirtyListeners.get(this);
            if(listeners != null) {
                listeners.fireValueChanged(dirtyProperty(), dirty, oldValue);
            }
        }
    }

    protected void onDirtyChanged(boolean oldValue) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
    }

    /**
     * Adds a dirty listener, creating the static map and this instance's list if needed.
     */
    public void addDirtyListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(l != null);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        if(dirtyListeners == null) {
            dirtyListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList) dirtyListeners.get(this);

        if(listeners == null) {
            listeners = new ListenerList();
            dirtyListeners.put(this, listeners);
        }
        listeners.addListener(l);
    }

    /**
     * Removes the dirty entry for this instance once its list has no listeners left.
     */
    public void removeDirtyListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(dirtyListeners != null);
        if(dirtyListeners != null) {
            ListenerList listeners = (ListenerList) dirtyListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(l);
                if(listeners.getListenerCount() == 0) {
                    dirtyListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the side peer from attach, or null before attach.
     */
    public Peer getSidePeer() {
        return sidePeer;
    }

    @Override
    public ValueRef loadingProperty() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return new ValueRef(this, context().loadingKey());
    }

    public boolean isLoading() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return loading;
    }

    protected void setLoading(boolean loading) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        setLoadingValue(loading);
    }

    /**
     * Toggles loading only on a real change and then runs the hook and the listeners in that
     * order.
     */
    protected void setLoadingValue(boolean loading) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        if(loading == this.loading) {
            return;
        }
        final boolean oldValue = this.loading;
        this.loading = loading;

        onLoadingChanged(oldValue);

        if(loadingListeners != null) {
            ListenerList listeners = (ListenerList) loadingListeners.get(this);
            if(listeners != null) {
                listeners.fireValueChanged(loadingProperty(), loading, oldValue);
            }
        }
    }

    protected void onLoadingChanged(boolean oldValue) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
    }

    /**
     * Adds a loading listener with the same asserted preconditions as the others: non-null l,
     * access allowed, not disposed.
     */
    public void addLoadingListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(l != null);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        if(loadingListeners == null) {
            loadingListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList) loadingListeners.get(this);

        if(listeners == null) {
            listeners = new ListenerList();
            loadingListeners.put(this, listeners);
        }
        listeners.addListener(l);
    }

    /**
     * Drops the loading entry for this instance once its list empties.
     */
    public void removeLoadingListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(loadingListeners != null);
        if(loadingListeners != null) {
            ListenerList listeners = (ListenerList) loadingListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(l);
                if(listeners.getListenerCount() == 0) {
                    loadingListeners.remove(this);
                }
            }
        }
    }

    @Override
    public StringRef textProperty() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return new StringRef(this, context().textKey());
    }

    public String getText() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return text;
    }

    protected void setText(final String text) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        setTextValue(text);
    }

    /**
     * Stores the text and notifies only when its content changes. A null argument throws
     * NullPointerException at equals when assertions are off.
     */
    protected void setTextValue(final String text) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(text != null);
        if(text.equals(this.text)) {
            return;
        }
        final String oldValue = this.text;
        this.text = text;

        onTextChanged(oldValue);

        if(textListeners != null) {
            ListenerList listeners = (ListenerList) textListeners.get(this);
            if(listeners != null) {
                listeners.fireValueChanged(textProperty(), text, oldValue);
            }
        }
    }

    protected void onTextChanged(String oldValue) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
    }

    /**
     * Registers a text listener, building the static map and this instance's list lazily.
     */
    public void addTextListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(l != null);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        if(textListeners == null) {
            textListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList) textListeners.get(this);

        if(listeners == null) {
            listeners = new ListenerList();
            textListeners.put(this, listeners);
        }
        listeners.addListener(l);
    }

    /**
     * Removes the text entry for this instance when its last listener is removed.
     */
    public void removeTextListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(textListeners != null);
        if(textListeners != null) {
            ListenerList listeners = (ListenerList) textListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(l);
                if(listeners.getListenerCount() == 0) {
                    textListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a new ValueRef keyed by the context's open key on each call.
     */
    public ValueRef openProperty() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return new ValueRef(this, context().openKey());
    }

    public boolean isOpen() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return open;
    }

    protected void setOpen(boolean open) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        setOpenValue(open);
    }

    /**
     * Two-state setter for open. From false, setOpenValue(true) calls onOpenChanged(false) and
     * then fires (true, false).
     */
    protected void setOpenValue(boolean open) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        if(open == this.open) {
            return;
        }
        final boolean oldValue = this.open;
        this.open = open;

        onOpenChanged(oldValue);

        if(openListeners != null) {
            ListenerList listeners = (ListenerList) openListeners.get(this);
            if(listeners != null) {
                listeners.fireValueChanged(openProperty(), open, oldValue);
            }
        }
    }

    protected void onOpenChanged(boolean oldValue) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
    }

    /**
     * Adds an open listener, creating the map and list on first use.
     */
    public void addOpenListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(l != null);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        if(openListeners == null) {
            openListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList) openListeners.get(this);

        if(listeners == null) {
            listeners = new ListenerList();
            openListeners.put(this, listeners);
        }
        listeners.addListener(l);
    }

    /**
     * Removes the open entry for this instance once it holds no listeners.
     */
    public void removeOpenListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(openListeners != null);
        if(openListeners != null) {
            ListenerList listeners = (ListenerList) openListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(l);
                if(listeners.getListenerCount() == 0) {
                    openListeners.remove(this);
                }
            }
        }
    }

    @Override
    public StringRef tooltipProperty() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return new StringRef(this, context().tooltipKey());
    }

    public String getTooltip() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return tooltip;
    }

    protected void setTooltip(final String tooltip) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        setTooltipValue(tooltip);
    }

    /**
     * Updates the tooltip only when its content differs, then runs the hook before the listeners.
     */
    protected void setTooltipValue(final String tooltip) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(tooltip != null);
        if(tooltip.equals(this.tooltip)) {
            return;
        }
        final String oldValue = this.tooltip;
        this.tooltip = tooltip;

        onTooltipChanged(oldValue);

        if(tooltipListeners != null) {
            ListenerList listeners = (ListenerList) tooltipListeners.get(this);
            if(listeners != null) {
                listeners.fireValueChanged(tooltipProperty(), tooltip, oldValue);
            }
        }
    }

    protected void onTooltipChanged(String oldValue) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
    }

    /**
     * Registers a tooltip listener using the lazy map-then-list scheme.
     */
    public void addTooltipListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(l != null);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        if(tooltipListeners == null) {
            tooltipListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList) tooltipListeners.get(this);

        if(listeners == null) {
            listeners = new ListenerList();
            tooltipListeners.put(this, listeners);
        }
        listeners.addListener(l);
    }

    /**
     * Drops the tooltip list for this instance when it becomes empty.
     */
    public void removeTooltipListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(tooltipListeners != null);
        if(tooltipListeners != null) {
            ListenerList listeners = (ListenerList) tooltipListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(l);
                if(listeners.getListenerCount() == 0) {
                    tooltipListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a new ValueRef keyed by the context's locked key; each call returns a distinct
     * object.
     */
    public ValueRef lockedProperty() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return new ValueRef(this, context().lockedKey());
    }

    public boolean isLocked() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return locked;
    }

    protected void setLocked(boolean locked) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        setLockedValue(locked);
    }

    /**
     * Flips locked only on a real change. From true, setLockedValue(false) calls
     * onLockedChanged(true) and then fires (false, true).
     */
    protected void setLockedValue(boolean locked) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        if(locked == this.locked) {
            return;
        }
        final boolean oldValue = this.locked;
        this.locked = locked;

        onLockedChanged(oldValue);

        if(lockedListeners != null) {
            ListenerList listeners = (ListenerList) lockedListeners.get(this);
            if(listeners != null) {
                listeners.fireValueChanged(lockedProperty(), locked, oldValue);
            }
        }
    }

    protected void onLockedChanged(boolean oldValue) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
    }

    /**
     * Adds a locked listener, creating the static map and this instance's list if absent.
     */
    public void addLockedListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(l != null);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        if(lockedListeners == null) {
            lockedListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList) lockedListeners.get(this);

        if(listeners == null) {
            listeners = new ListenerList();
            lockedListeners.put(this, listeners);
        }
        listeners.addListener(l);
    }

    /**
     * Removes the locked entry for this instance once its last listener is gone.
     */
    public void removeLockedListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(lockedListeners != null);
        if(lockedListeners != null) {
            ListenerList listeners = (ListenerList) lockedListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(l);
                if(listeners.getListenerCount() == 0) {
                    lockedListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a new StringRef keyed by the context's note key on each call.
     */
    public StringRef noteProperty() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return new StringRef(this, context().noteKey());
    }

    public String getNote() {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        return note;
    }

    protected void setNote(final String note) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        setNoteValue(note);
    }

    /**
     * Last of the string setters, with the same order as the others. With note "m",
     * setNoteValue("n") calls onNoteChanged("m") and then fires ("n", "m").
     */
    protected void setNoteValue(final String note) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(note != null);
        if(note.equals(this.note)) {
            return;
        }
        final String oldValue = this.note;
        this.note = note;

        onNoteChanged(oldValue);

        if(noteListeners != null) {
            ListenerList listeners = (ListenerList) noteListeners.get(this);
            if(listeners != null) {
                listeners.fireValueChanged(noteProperty(), note, oldValue);
            }
        }
    }

    protected void onNoteChanged(String oldValue) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
    }

    /**
     * Adds a note listener, creating the map and this instance's list on first use.
     */
    public void addNoteListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(l != null);
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(!isDisposed());
        if(noteListeners == null) {
            noteListeners = new HashMap<>();
        }
        ListenerList listeners = (ListenerList) noteListeners.get(this);

        if(listeners == null) {
            listeners = new ListenerList();
            noteListeners.put(this, listeners);
        }
        listeners.addListener(l);
    }

    /**
     * Removes the note entry for this instance when its list empties, just as dispose would.
     */
    public void removeNoteListener(ValueListener l) {
        assert FloatLibrary.isFeatureEnabled(canAccess());
        assert FloatLibrary.isFeatureEnabled(noteListeners != null);
        if(noteListeners != null) {
            ListenerList listeners = (ListenerList) noteListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(l);
                if(listeners.getListenerCount() == 0) {
                    noteListeners.remove(this);
                }
            }
        }
    }

    @Override
    public Binding asBinding() {
        return asView();
    }

    @Override
    public AbstractChildTypeInfo getTypeInfo() {
        return context();
    }

    @Override
    public Device asDevice() {
        return asView();
    }

    @Override
    public AvailIdSet getIdSet() {
        return context();
    }

    @Override
    public Object clone() {
        return asView();
    }

    @Override
    public PeerBase getSidePeerBase() {
        return getSidePeer();
    }

    @Override
    public OutputBase getOutputBase() {
        return getOutput();
    }

    @Override
    public PeerBase getPeerBase() {
        return getPeer();
    }

    @Override
    public OwnerBase getOwnerBase() {
        return getOwner();
    }
}
