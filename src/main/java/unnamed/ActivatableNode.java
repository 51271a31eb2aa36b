/*
 * Base for model nodes that carry an activation flag, a driver and a sync reference, with the
 * field descriptors supplied by the host that subclasses return from getHost. Activation changes
 * go through setActivated, which wraps the change in an undo record when an UndoRecorder exists,
 * then updateActivated. That method calls beforeChange with the activated field, runs the
 * onActivatedChanged hook and fires the value listeners. Listeners live in one static map shared
 * by all instances and keyed by node, so dispose must drop the node's entry. The interface's type
 * accessors return getHost() and most view accessors return getSettings().
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.HashMap;

public abstract class ActivatableNode extends ModelNode implements Activatable {
    protected ActivatableNode() {
        // do nothing
    }

    /**
     * Creates the driver and attaches it to the host's driver field after the base initialization
     * has run; read repeats this step only when it finds no driver.
     */
    @Override
    protected void initialize() {
        super.initialize();

        driver = createDriver();
        driver.attach(getHost().driverField(), this);
    }

    protected abstract NodeDriver createDriver();

    @Override
    public void read(final com.drarovan.ramona.serial.DocumentReader input) throws InvalidDocumentException {
        super.read(input);

        // A node filled from a document may get here without initialize having set the driver, so
        // the driver is created and attached only while it is still null; when initialize already
        // ran, no second driver is attached.
        if (driver == null) {
            driver = createDriver();
            driver.attach(getHost().driverField(), this);
        }
    }

    @Override
    public void dispose() {
        assert Checks.check(!isDisposed());

        // The shared map is created lazily by the first listener, so it may still be null here;
        // removing this node's entry keeps the static map from holding the node and its listeners
        // reachable after disposal.
        if (listeners != null) {
            listeners.remove(this);
        }

        super.dispose();
    }

    public abstract NodeSettings getSettings();

    /**
     * Always throws here, so each concrete subclass must override it: the sync field initializer,
     * initialize, read and every ref getter call it. The field initializer calls it while the base
     * constructor runs, so an override must not rely on subclass fields being set yet.
     */
    public NodeHost getHost() {
        throw new IllegalStateException();
    }

    @Override
    public com.drarovan.ramona.core.BooleanRef getActivatedRef() {
        assert Checks.check(isAccessible());
        return new com.drarovan.ramona.core.BooleanRef(this,
            getHost().activatedField());
    }

    @Override
    public boolean isActivated() {
        assert Checks.check(isAccessible());
        return activated;
    }

    /**
     * Records the new value against getActivatedRef before applying it and commits afterwards, so
     * the change forms one undo step; when UndoRecorder.of returns null the change is applied
     * without recording.
     */
    public final void setActivated(boolean newActivatedState) {
        assert Checks.check(isAccessible());

        final com.drarovan.ramona.core.UndoRecorder undoRecorder = com.drarovan.ramona.core.UndoRecorder.of(this);

        if (undoRecorder != null) {
            undoRecorder.record(getActivatedRef(), Boolean.valueOf(newActivatedState));
        }

        setActivatedInternal(newActivatedState);

        if (undoRecorder != null) {
            undoRecorder.commit();
        }
    }

    /**
     * Overridable step between the undo wrapper and updateActivated, run on every setActivated
     * call.
     */
    protected void setActivatedInternal(boolean newActivatedState) {
        assert Checks.check(isAccessible());
        updateActivated(newActivatedState);
    }

    protected void updateActivated(boolean newActivatedState) {
        assert Checks.check(isAccessible());

        // Equal values are ignored, so setting the current state neither calls beforeChange nor
        // fires listeners. Example: activated false, call with true: beforeChange sees true, the
        // field becomes true, onActivatedChanged gets false, listeners get new true and old false.
        if (newActivatedState != activated) {
            // beforeChange runs while the field still holds the old value.
            beforeChange(getHost().activatedField(), this,
                newActivatedState);
            final boolean oldActivatedState = activated;
            activated = newActivatedState;
            onActivatedChanged(oldActivatedState);
            if (listeners != null) {
                final ListenerList s = (ListenerList) listeners.get(this);

                if (s != null) {
                    s.fireValueChanged(getActivatedRef(), newActivatedState,
                        oldActivatedState);
                }
            }
        }
    }

    /**
     * Hook run after the field is updated and before listeners fire; it receives the previous
     * state.
     */
    protected void onActivatedChanged(boolean oldActivatedState) {
        assert Checks.check(isAccessible());
    }

    /**
     * Attach change listener to listen for changes of the activation state.
     *
     * @param listener Change listener.
     */
    @Override
    public void addActivatedListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isAccessible());
        assert Checks.check(!isDisposed());

        // The static map and each node's list are created on first use.
        if (listeners == null) {
            listeners = new HashMap();
        }

        ListenerList s = (ListenerList) listeners.get(this);

        if (s == null) {
            s = new ListenerList();
            listeners.put(this, s);
        }

        s.addListener(listener);
    }

    /**
     * Remove a change listener.
     *
     * @param listener Change listener.
     */
    @Override
    public void removeActivatedListener(final ValueListener listener) {
        assert Checks.check(isAccessible());
        assert Checks.check(listeners != null);

        // With assertions off, removing from a node that has no listeners does nothing; a list is
        // dropped once its last listener is gone, and addActivatedListener creates it again.
        if (listeners != null) {
            final ListenerList s = (ListenerList) listeners.get(this);
            if (s != null) {
                s.removeListener(listener);
                if (s.getListenerCount() == 0) {
                    listeners.remove(this);
                }
            }
        }
    }

    public NodeDriver getDriver() {
        return driver;
    }

    @Override
    public com.drarovan.ramona.core.DriverRef getDriverRef() {
        assert Checks.check(isAccessible());
        return new com.drarovan.ramona.core.DriverRef(this,
            getHost().driverField());
    }

    public com.drarovan.ramona.core.PathRef getPathRef() {
        assert Checks.check(isAccessible());
        return new com.drarovan.ramona.core.PathRef(this,
            getHost().pathField());
    }

    /**
     * Records the path ref as null before onRemove runs and commits it as a removal afterwards;
     * without a recorder only onRemove runs.
     */
    public final void remove() {
        assert Checks.check(isAccessible());

        final com.drarovan.ramona.core.UndoRecorder undoRecorder = com.drarovan.ramona.core.UndoRecorder.of(this);

        if (undoRecorder != null) {
            undoRecorder.record(getPathRef(), null);
        }

        onRemove();

        if (undoRecorder != null) {
            undoRecorder.commitRemoval();
        }
    }

    protected abstract void onRemove();

    /**
     * Returns the same object as getSyncRef, which skips the accessibility assertion.
     */
    public com.drarovan.ramona.core.SyncRef getSync() {
        assert Checks.check(isAccessible());
        return sync;
    }

    @Override
    public com.drarovan.ramona.core.SyncRef getSyncRef() {
        return sync;
    }

    @Override
    public ModelNodeType getModelType() {
        return getHost();
    }

    @Override
    public ModelNode asModel() {
        return getSettings();
    }

    @Override
    public NodeType getNodeType() {
        return getHost();
    }

    @Override
    public com.drarovan.ramona.core.Device asDevice() {
        return getSettings();
    }

    @Override
    public SettingsEntityType getSettingsEntityType() {
        return getHost();
    }

    @Override
    public SettingsEntity asEntity() {
        return getSettings();
    }

    @Override
    public NodeAliasType getAliasType() {
        return getHost();
    }

    @Override
    public NodeAlias asAlias() {
        return getSettings();
    }

    @Override
    public com.drarovan.ramona.core.Binding asBinding() {
        return getSettings();
    }

    @Override
    public AvailIdSet getIdSet() {
        return getHost();
    }

    @Override
    public Object clone() {
        return getSettings();
    }

    @Override
    public Driver getBaseDriver() {
        return getDriver();
    }

    /**
     * Set by initialize or read; null before either has run.
     */
    protected NodeDriver driver;

    protected boolean activated = false;

    /**
     * One map for all instances, from node to its ListenerList; null until the first listener is
     * added.
     */
    private static HashMap listeners;

    /**
     * Built during construction, so getHost must already work at that point.
     */
    private final com.drarovan.ramona.core.SyncRef sync = new com.drarovan.ramona.core.SyncRef(this,
        getHost().syncField());
}
