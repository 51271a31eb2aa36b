/*
 * Keeps four observable double properties for a node-owned parameter, reported as value, offset,
 * minimum bound and maximum bound and named here primary to quaternary. Each property repeats one
 * pattern: a getter, a public setter that forwards to a protected internal setter, a change hook,
 * and add and remove methods that manage a ListenerList stored per instance in one of four
 * class-wide maps. dispose clears this instance from all four maps before the base disposal. The
 * type getters return the shared MeterPanelItemWidget instance, and the copy methods return
 * asParameter, which needs the runtime object to be a ParameterView.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class ObservableDoubleState extends BaseNode2 implements ParameterHost {

    /**
     * Starts at 0.0, so setting 0.0 on a fresh instance stores nothing new and fires nothing.
     */
    protected double primaryValue = 0.0;

    /**
     * One map per property, each shared by every instance and keyed by the instance. Each is
     * created on its first add and never reset, and entries leave it on dispose or when a list
     * empties.
     */
    private static HashMap primaryListeners;

    protected double secondaryValue = 0.0;

    private static HashMap secondaryListeners;

    protected double tertiaryValue = 0.0;

    private static HashMap tertiaryListeners;

    protected double quaternaryValue = 0.0;

    private static HashMap quaternaryListeners;
    static final boolean assertionsDisabled;
    static {
        // The checks below run only when assertions are enabled for this class.
        assertionsDisabled = !ObservableDoubleState.class.desiredAssertionStatus();
    }

    protected ObservableDoubleState() {

    }

    /**
     * Does nothing, so the four values keep their 0.0 field defaults.
     */
    protected final void initialize() {
    }

    @Override
    public void dispose() {
        if (!assertionsDisabled && !AssertUtil.check(!isDisposed())) {
            throw new AssertionError();
        }
        // Each map is cleared on its own because listeners may be registered on any subset of the
        // four properties.
        if (primaryListeners != null) {
            primaryListeners.remove(this);
        }
        if (secondaryListeners != null) {
            secondaryListeners.remove(this);
        }
        if (tertiaryListeners != null) {
            tertiaryListeners.remove(this);
        }
        if (quaternaryListeners != null) {
            quaternaryListeners.remove(this);
        }
        super.dispose();
    }

    public ParameterView asParameter() {
        // The cast to ParameterView throws ClassCastException if the subclass does not implement
        // it; the copy comes from the shared factory.
        return (ParameterView) MeterPanelItemWidget.INSTANCE.createCopy((Device) (ParameterView) this);
    }

    public MeterPanelItemWidget getFactory() {
        return MeterPanelItemWidget.INSTANCE;
    }

    public ParentUnit getNode() {
        // Assumes the owner set on the base node is a ParentUnit; getOwner below returns this same
        // cast result.
        return (ParentUnit) super.getOwner();
    }

    // -------------------- Primary Value Access --------------------

    public com.drarovan.ramona.core.DoubleValueRef getPrimaryValueRef() {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        // A new reference is built on each call, so listeners receive a fresh object on every
        // change.
        return new com.drarovan.ramona.core.DoubleValueRef(this, getFactory().getValueDef());
    }

    public double getPrimaryValue() {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        return primaryValue;
    }

    public void setPrimaryValue(double primaryValue) {
        // This check tests canRead directly instead of going through AssertUtil, and the internal
        // setter repeats it through AssertUtil.
        if (!assertionsDisabled && !canRead()) {
            throw new AssertionError();
        }
        setPrimaryValueInternal(primaryValue);
    }

    protected void setPrimaryValueInternal(double primaryValue) {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        // Plain double comparison decides whether anything fires. Changing 0.0 to -0.0 compares
        // equal and fires nothing, while NaN never equals itself, so setting NaN over NaN stores
        // it again and notifies listeners every time.
        if (primaryValue != this.primaryValue) {
            final double oldPrimaryValue = this.primaryValue;
            this.primaryValue = primaryValue;
            // The hook runs after the field is updated and before listeners, so an override sees
            // the new value and receives the old one.
            onPrimaryValueChanged(oldPrimaryValue);
            if (primaryListeners != null) {
                ListenerList s = (ListenerList) primaryListeners.get(this);
                if (s != null) {
                    // Listeners get the reference, the new value and the old value, in that order.
                    // If there is no map, or no list for this instance, nothing fires.
                    s.fireValueChanged(getPrimaryValueRef(), primaryValue, oldPrimaryValue);
                }
            }
        }
    }

    protected void onPrimaryValueChanged(double oldPrimaryValue) {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
    }

    /**
     * Three checks: a non-null listener, readable state, and an instance that has not been
     * disposed.
     */
    public void addPrimaryListener(ValueListener valueListener) {
        if (!assertionsDisabled && !AssertUtil.check(valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !AssertUtil.check(!isDisposed())) {
            throw new AssertionError();
        }
        if (primaryListeners == null) {
            primaryListeners = new HashMap();
        }
        ListenerList s = (ListenerList) primaryListeners.get(this);
        if (s == null) {
            s = new ListenerList();
            primaryListeners.put(this, s);
        }
        s.addListener(valueListener);
    }

    public void removePrimaryListener(ValueListener valueListener) {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        // With assertions on, removing before any primary listener was added throws; otherwise the
        // null check below ignores the call.
        if (!assertionsDisabled && !AssertUtil.check(primaryListeners != null)) {
            throw new AssertionError();
        }
        if (primaryListeners != null) {
            ListenerList s = (ListenerList) primaryListeners.get(this);
            if (s != null) {
                s.removeListener(valueListener);
                // Dropping the emptied list keeps the shared map from holding this instance after
                // its last listener is gone.
                if (s.getListenerCount() == 0) {
                    primaryListeners.remove(this);
                }
            }
        }
    }

    // -------------------- Secondary Value Access --------------------

    public com.drarovan.ramona.core.DoubleValueRef getSecondaryValueRef() {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        // Secondary changes are reported through the factory's offset definition.
        return new com.drarovan.ramona.core.DoubleValueRef(this, getFactory().getOffsetDef());
    }

    public double getSecondaryValue() {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        return secondaryValue;
    }

    public void setSecondaryValue(double secondaryValue) {
        if (!assertionsDisabled && !canRead()) {
            throw new AssertionError();
        }
        setSecondaryValueInternal(secondaryValue);
    }

    protected void setSecondaryValueInternal(double secondaryValue) {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        // The same equality rule as the primary setter applies: an unchanged value, including 0.0
        // against -0.0, returns without calling the hook or listeners.
        if (secondaryValue != this.secondaryValue) {
            final double oldValue = this.secondaryValue;
            this.secondaryValue = secondaryValue;
            onSecondaryValueChanged(oldValue);
            if (secondaryListeners != null) {
                ListenerList s = (ListenerList) secondaryListeners.get(this);
                if (s != null) {
                    s.fireValueChanged(getSecondaryValueRef(), secondaryValue, oldValue);
                }
            }
        }
    }

    protected void onSecondaryValueChanged(double oldValue) {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
    }

    public void addSecondaryListener(ValueListener valueListener) {
        if (!assertionsDisabled && !AssertUtil.check(valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !AssertUtil.check(!isDisposed())) {
            throw new AssertionError();
        }
        if (secondaryListeners == null) {
            secondaryListeners = new HashMap();
        }
        ListenerList s = (ListenerList) secondaryListeners.get(this);
        if (s == null) {
            s = new ListenerList();
            secondaryListeners.put(this, s);
        }
        s.addListener(valueListener);
    }

    public void removeSecondaryListener(ValueListener valueListener) {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !AssertUtil.check(secondaryListeners != null)) {
            throw new AssertionError();
        }
        if (secondaryListeners != null) {
            ListenerList s = (ListenerList) secondaryListeners.get(this);
            if (s != null) {
                s.removeListener(valueListener);
                if (s.getListenerCount() == 0) {
                    secondaryListeners.remove(this);
                }
            }
        }
    }

    // -------------------- Tertiary Value Access --------------------

    public com.drarovan.ramona.core.DoubleValueRef getTertiaryValueRef() {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        // Tertiary changes are reported through the factory's minimum-bound definition; nothing in
        // its setter compares it with the quaternary value.
        return new com.drarovan.ramona.core.DoubleValueRef(this, getFactory().getMinBoundDef());
    }

    public double getTertiaryValue() {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        return tertiaryValue;
    }

    public void setTertiaryValue(double tertiaryValue) {
        if (!assertionsDisabled && !canRead()) {
            throw new AssertionError();
        }
        setTertiaryValueInternal(tertiaryValue);
    }

    protected void setTertiaryValueInternal(double tertiaryValue) {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        // For example, changing 1.5 to 2.0 stores 2.0, calls the hook with 1.5, then fires
        // listeners with 2.0 and 1.5.
        if (tertiaryValue != this.tertiaryValue) {
            final double oldTertiaryValue = this.tertiaryValue;
            this.tertiaryValue = tertiaryValue;
            onTertiaryValueChanged(oldTertiaryValue);
            if (tertiaryListeners != null) {
                ListenerList s = (ListenerList) tertiaryListeners.get(this);
                if (s != null) {
                    s.fireValueChanged(getTertiaryValueRef(), tertiaryValue, oldTertiaryValue);
                }
            }
        }
    }

    /**
     * Does nothing beyond the readability check, so unless a subclass overrides it a change only
     * reaches listeners.
     */
    protected void onTertiaryValueChanged(double oldTertiaryValue) {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
    }

    public void addTertiaryListener(ValueListener valueListener) {
        if (!assertionsDisabled && !AssertUtil.check(valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !AssertUtil.check(!isDisposed())) {
            throw new AssertionError();
        }
        if (tertiaryListeners == null) {
            tertiaryListeners = new HashMap();
        }
        ListenerList s = (ListenerList) tertiaryListeners.get(this);
        if (s == null) {
            s = new ListenerList();
            tertiaryListeners.put(this, s);
        }
        s.addListener(valueListener);
    }

    /**
     * Removing a listener that is not in the list still reaches the count check, which keeps a
     * non-empty list in place.
     */
    public void removeTertiaryListener(ValueListener valueListener) {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !AssertUtil.check(tertiaryListeners != null)) {
            throw new AssertionError();
        }
        if (tertiaryListeners != null) {
            ListenerList s = (ListenerList) tertiaryListeners.get(this);
            if (s != null) {
                s.removeListener(valueListener);
                if (s.getListenerCount() == 0) {
                    tertiaryListeners.remove(this);
                }
            }
        }
    }

    // -------------------- Quaternary Value Access --------------------

    public com.drarovan.ramona.core.DoubleValueRef getQuaternaryValueRef() {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        // Quaternary changes are reported through the factory's maximum-bound definition.
        return new com.drarovan.ramona.core.DoubleValueRef(this, getFactory().getMaxBoundDef());
    }

    public double getQuaternaryValue() {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        return quaternaryValue;
    }

    public void setQuaternaryValue(double quaternaryValue) {
        if (!assertionsDisabled && !canRead()) {
            throw new AssertionError();
        }
        setQuaternaryValueInternal(quaternaryValue);
    }

    protected void setQuaternaryValueInternal(double quaternaryValue) {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        // Before any quaternary listener map exists, a change still updates the field and calls
        // the hook; only the firing step is skipped.
        if (quaternaryValue != this.quaternaryValue) {
            final double oldQuaternaryValue = this.quaternaryValue;
            this.quaternaryValue = quaternaryValue;
            onQuaternaryValueChanged(oldQuaternaryValue);
            if (quaternaryListeners != null) {
                ListenerList s = (ListenerList) quaternaryListeners.get(this);
                if (s != null) {
                    s.fireValueChanged(getQuaternaryValueRef(), quaternaryValue, oldQuaternaryValue);
                }
            }
        }
    }

    protected void onQuaternaryValueChanged(double oldQuaternaryValue) {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
    }

    public void addQuaternaryListener(ValueListener valueListener) {
        if (!assertionsDisabled && !AssertUtil.check(valueListener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !AssertUtil.check(!isDisposed())) {
            throw new AssertionError();
        }
        if (quaternaryListeners == null) {
            quaternaryListeners = new HashMap();
        }
        // A second add for the same instance reuses its existing list instead of replacing it.
        ListenerList s = (ListenerList) quaternaryListeners.get(this);
        if (s == null) {
            s = new ListenerList();
            quaternaryListeners.put(this, s);
        }
        s.addListener(valueListener);
    }

    public void removeQuaternaryListener(ValueListener valueListener) {
        if (!assertionsDisabled && !AssertUtil.check(canRead())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !AssertUtil.check(quaternaryListeners != null)) {
            throw new AssertionError();
        }
        if (quaternaryListeners != null) {
            ListenerList s = (ListenerList) quaternaryListeners.get(this);
            if (s != null) {
                s.removeListener(valueListener);
                if (s.getListenerCount() == 0) {
                    quaternaryListeners.remove(this);
                }
            }
        }
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        // Adds no checks of its own, so none of the four values is validated here.
        super.checkInvariants();
    }

    @Override
    public NodeOwner getOwner() {
        // Goes through getNode, so the ParentUnit cast applies here too.
        return getNode();
    }

    @Override
    public BaseNodeType getBaseNodeType() {
        // Each type getter returns the one MeterPanelItemWidget instance.
        return getFactory();
    }

    @Override
    public BaseNode2 copyBaseNode() {
        return asParameter();
    }

    @Override
    public DeviceType getDeviceType() {
        return getFactory();
    }

    @Override
    public Device copyDevice() {
        return asParameter();
    }

    @Override
    public ModelObjectType getModelObjectType() {
        return getFactory();
    }

    @Override
    public ModelObject copyModelObject() {
        return asParameter();
    }

    @Override
    public EntityType getEntityType() {
        return getFactory();
    }

    @Override
    public Entity copyEntity() {
        return asParameter();
    }

    @Override
    public Binding copyBinding() {
        // Each copy override returns the same asParameter copy, whichever interface the caller
        // asked through.
        return asParameter();
    }

    @Override
    public BindingType getBindingType() {
        return getFactory();
    }

    @Override
    public Object clone() {
        return asParameter();
    }

}
