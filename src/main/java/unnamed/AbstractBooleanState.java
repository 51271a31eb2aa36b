/*
 * Holds a boolean enabled flag and a UUID, and tells registered value listeners when the flag
 * changes. Subclasses call init to set both fields. setEnabled forwards to setEnabledInternal,
 * which stores the value, runs the onEnabledChanged hook and then fires the listener list kept for
 * this instance in a class-wide map. The type getters return the single factory instance, and the
 * copy methods return asSourceView, so a concrete subclass must also be a SourceView for a copy to
 * succeed.
 */
package unnamed;

import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Binding;

import java.util.HashMap;
import java.util.UUID;

public abstract class AbstractBooleanState extends BaseDevice implements UuidHolder {

    protected UUID uuid = null;

    protected boolean enabled = false;

    /**
     * Shared by all instances and keyed by the instance itself. Lookups therefore depend on the
     * subclass's equals and hashCode. It is created on the first addListener and never reset, and
     * an instance's entry leaves on dispose or when its last listener is removed.
     */
    private static HashMap listeners;
    static final boolean assertionsDisabled;
    static {
        // True when assertions are off for this class, so each guarded check below is skipped
        // after one field read.
        assertionsDisabled = !AbstractBooleanState.class.desiredAssertionStatus();
    }

    protected AbstractBooleanState() {
    }

    /**
     * Final, so subclasses cannot change how the two fields are set; unlike setEnabled it runs no
     * hook and fires no listeners.
     */
    protected final void init(UUID uuid, boolean value) {
        this.uuid = uuid;
        this.enabled = value;
    }

    @Override
    public void dispose() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(!isDisposed())) {
            throw new AssertionError();
        }
        // Drops this instance's listener list from the shared map before the base disposal, so the
        // map no longer holds the disposed instance.
        if (listeners != null) {
            listeners.remove(this);
        }
        super.dispose();
    }

    public SourceView asSourceView() {
        // The double cast throws ClassCastException unless the runtime object implements
        // SourceView; the copy itself comes from the shared factory.
        return (SourceView) ViewFactory2.INSTANCE.createCopy((Device) (SourceView) this);
    }

    public ViewFactory2 getFactory() {
        return ViewFactory2.INSTANCE;
    }

    public UUID getUuid() {
        return this.uuid;
    }

    public com.drarovan.ramona.core.BooleanValueRef getEnabledValueRef() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(canRead())) {
            throw new AssertionError();
        }
        // A new reference is built on each call, pairing this instance with the factory's enabled
        // definition.
        return new com.drarovan.ramona.core.BooleanValueRef(this, getFactory().getEnabledDef());
    }

    public boolean isEnabled() {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(canRead())) {
            throw new AssertionError();
        }
        return enabled;
    }

    public void setEnabled(boolean value) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(canRead())) {
            throw new AssertionError();
        }
        setEnabledInternal(value);
    }

    protected void setEnabledInternal(boolean value) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(canRead())) {
            throw new AssertionError();
        }
        // An equal value returns early, so setting true twice fires only once. The hook runs after
        // the field is stored and before listeners, so an override sees the new value and gets the
        // old one as its argument.
        if (value != enabled) {
            final boolean oldValue = enabled;
            enabled = value;
            onEnabledChanged(oldValue);
            if (listeners != null) {
                ListenerList s = (ListenerList) listeners.get(this);
                if (s != null) {
                    s.fireValueChanged(getEnabledValueRef(), value, oldValue);
                }
            }
        }
    }

    protected void onEnabledChanged(boolean oldValue) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(canRead())) {
            throw new AssertionError();
        }
    }

    public void addListener(ValueListener valueListener) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(canRead())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(!isDisposed())) {
            throw new AssertionError();
        }
        // The map is created on the first registration, and each instance gets its own
        // ListenerList on its first add; later adds reuse that list.
        if (listeners == null) {
            listeners = new HashMap();
        }
        ListenerList s = (ListenerList) listeners.get(this);
        if (s == null) {
            s = new ListenerList();
            listeners.put(this, s);
        }
        s.addListener(valueListener);
    }

    public void removeListener(ValueListener valueListener) {
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(canRead())) {
            throw new AssertionError();
        }
        // With assertions on, removing before any listener was ever added throws; with them off,
        // the null check below turns the call into a no-op.
        if (!assertionsDisabled && !FloatLibrary.isFeatureEnabled(listeners != null)) {
            throw new AssertionError();
        }
        if (listeners != null) {
            ListenerList s = (ListenerList) listeners.get(this);
            if (s != null) {
                s.removeListener(valueListener);
                // Removing the emptied list keeps the shared map from holding instances that have
                // no listeners left.
                if (s.getListenerCount() == 0) {
                    listeners.remove(this);
                }
            }
        }
    }

    @Override
    public BaseDeviceType getBaseDeviceType() {
        return getFactory();
    }

    /**
     * Each copy override below returns the same asSourceView copy, whichever interface the caller
     * asked through.
     */
    @Override
    public BaseDevice copyBaseDevice() {
        return asSourceView();
    }

    @Override
    public DeviceType getDeviceType() {
        return getFactory();
    }

    @Override
    public Device copyDevice() {
        return asSourceView();
    }

    @Override
    public UuidObjectType getModelObjectType() {
        return getFactory();
    }

    @Override
    public UuidObject copyModelObject() {
        return asSourceView();
    }

    @Override
    public UuidEntityType getEntityType() {
        return getFactory();
    }

    @Override
    public UuidEntity copyEntity() {
        return asSourceView();
    }

    @Override
    public Binding copyBinding() {
        return asSourceView();
    }

    @Override
    public BindingType getBindingType() {
        return getFactory();
    }

    @Override
    public Object clone() {
        return asSourceView();
    }

}
