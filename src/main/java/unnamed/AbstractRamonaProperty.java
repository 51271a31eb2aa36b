/*
 * Holds five separately observable values for a bound property: a main string, an OwnerKind
 * object, a ModelItem, a second string and a TypedValue. Each follows the same change path: the
 * setter compares the new value with the stored one, stores it, calls a protected on...Changed
 * hook, then fires old and new values to any registered listeners through a reference built from
 * getOwner(). Listener sets are created on first registration, and registration is asserted to
 * happen only while the property is not bound. Subclasses supply createSelf, the update, remove,
 * reset and dispose actions, and getOwner, which every reference-building path goes through.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.TypedValue;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.CommandRef;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.StringRef;

public abstract class AbstractRamonaProperty extends Binding implements RamonaProperty {
    /**
     * Starts non-null so changeValue can call equals on it without a null check.
     */
    protected String value = "";
    /**
     * Null until the first addValueListener call; changeValue skips notification while it is null.
     */
    protected ListenerSet valueListeners;
    protected OwnerKind objectValue;
    protected ListenerSet objectListeners;
    protected ModelItem objectValue2;
    /**
     * Filled by addFlagListener and notified by setObjectValue2, so these listeners hear ModelItem
     * changes.
     */
    protected ListenerSet objectListeners2;
    protected String stringValue = "";
    protected ListenerSet stringListeners;
    protected TypedValue typedValue;
    /**
     * Holds the listeners that setTypedValue notifies; addTypedListener fills it.
     */
    protected ListenerSet flagListeners;

    protected AbstractRamonaProperty() {
    }

    protected final void initialize() {
    }

    public abstract DeviceNode createSelf();

    /**
     * The base version always throws IllegalStateException, so the reference builders,
     * getChildTypeInfo, getAvailIdSet and any change with listeners to notify fail unless a
     * subclass overrides it.
     */
    public SessionBase getOwner() {
        throw new IllegalStateException();
    }

    @Override
    public StringRef getValueRef() {
        // Java evaluates assert statements only when assertions are enabled, so these checks do
        // not run otherwise; the null tests after them in several methods are what protect runs
        // without assertions.
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        return new StringRef(this, this.getOwner().getValueProperty());
    }

    @Override
    public String getValue() {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        return this.value;
    }

    @Override
    public void setValue(String value) {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        this.changeValue(value);
    }

    /**
     * Does nothing when the new string equals the current one, so repeated sets fire no events. On
     * a change the hook runs before the listeners, with the new value already stored. Example:
     * changing "a" to "b" calls onValueChanged("a"), then fires (ref, "b", "a").
     */
    protected void changeValue(String value) {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        // With assertions off, a null value throws NullPointerException at the equals call below.
        assert FloatLibrary.isFeatureEnabled(value != null);

        if (!value.equals(this.value)) {
            String old = this.value;
            this.value = value;
            this.onValueChanged(old);
            if (this.valueListeners != null) {
                StringRef ref = this.getValueRef();
                this.valueListeners.fireValueChanged(ref, value, old);
            }

        }
    }

    protected void onValueChanged(String oldValue) {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

    }

    @Override
    public void addValueListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        // Registration is asserted to happen before the property is bound.
        assert FloatLibrary.isFeatureEnabled(!this.isBound());

        if (this.valueListeners == null) {
            this.valueListeners = new ListenerSet();
        }

        this.valueListeners.addListener(listener);
    }

    @Override
    public void removeValueListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        assert FloatLibrary.isFeatureEnabled(this.valueListeners != null);

        // The null guard keeps a removal before any registration from throwing when assertions are
        // off.
        if (this.valueListeners != null) {
            this.valueListeners.removeListener(listener);
        }

    }

    public OwnerKind getObjectValue() {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        return this.objectValue;
    }

    /**
     * Narrows the base-typed argument to OwnerKind and delegates. With assertions off, a value of
     * another type fails the cast with ClassCastException.
     */
    protected void setObject(OwnerKindBase value) {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        assert FloatLibrary.isFeatureEnabled(value == null || value instanceof OwnerKind);

        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        this.setObjectValue((OwnerKind)value);
    }

    protected void setObjectValue(OwnerKind value) {
        assert FloatLibrary.isFeatureEnabled(value == null || value instanceof OwnerKind);

        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        // The nested tests return early in only two cases: both old and new are null, or the old
        // value is non-null and equal to the new one. Examples: null to null returns; null to x
        // proceeds because the outer test is false; x to x returns; x to null proceeds and
        // notifies with new value null and old value x.
        if (this.objectValue != null || value == null) {
            if (this.objectValue == null || this.objectValue.equals(value)) {
                return;
            }
        }

        OwnerKind old = this.objectValue;
        this.objectValue = value;
        this.onObjectValueChanged(old);
        if (this.objectListeners != null) {
            // A fresh reference to the owner's object property is built for each notification.
            ObjectRef ref = new ObjectRef(this, this.getOwner().getObjectProperty());
            this.objectListeners.fireValueChanged(ref, value, old);
        }

    }

    protected void onObjectValueChanged(OwnerKind oldValue) {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

    }

    @Override
    public void addObjectListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        assert FloatLibrary.isFeatureEnabled(!this.isBound());

        if (this.objectListeners == null) {
            this.objectListeners = new ListenerSet();
        }

        this.objectListeners.addListener(listener);
    }

    @Override
    public void removeObjectListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        assert FloatLibrary.isFeatureEnabled(this.objectListeners != null);

        if (this.objectListeners != null) {
            this.objectListeners.removeListener(listener);
        }

    }

    public ModelItem getObjectValue2() {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        return this.objectValue2;
    }

    @Override
    public ObjectRef getObjectValue2Ref() {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        return new ObjectRef(this, this.getOwner().getModelProperty());
    }

    /**
     * This overload takes the base type; Java picks it for ModelObject-typed arguments, and the
     * cast routes the call to the ModelItem overload below, which holds the change logic.
     */
    protected void setObjectValue2(ModelObject value) {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        assert FloatLibrary.isFeatureEnabled(value == null || value instanceof ModelItem);

        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        this.setObjectValue2((ModelItem)value);
    }

    protected void setObjectValue2(ModelItem value) {
        assert FloatLibrary.isFeatureEnabled(value == null || value instanceof ModelItem);

        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        // Same early-return rules as setObjectValue: only null-to-null and equal-to-equal updates
        // are skipped.
        if (this.objectValue2 != null || value == null) {
            if (this.objectValue2 == null || this.objectValue2.equals(value)) {
                return;
            }
        }

        ModelItem old = this.objectValue2;
        this.objectValue2 = value;
        this.onObjectValue2Changed(old);
        if (this.objectListeners2 != null) {
            ObjectRef ref = new ObjectRef(this, this.getOwner().getModelProperty());
            this.objectListeners2.fireValueChanged(ref, value, old);
        }

    }

    protected void onObjectValue2Changed(ModelItem oldValue) {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

    }

    /**
     * Registers into objectListeners2, so these listeners hear changes made through
     * setObjectValue2.
     */
    public void addFlagListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        assert FloatLibrary.isFeatureEnabled(!this.isBound());

        if (this.objectListeners2 == null) {
            this.objectListeners2 = new ListenerSet();
        }

        this.objectListeners2.addListener(listener);
    }

    public void removeFlagListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        assert FloatLibrary.isFeatureEnabled(this.objectListeners2 != null);

        if (this.objectListeners2 != null) {
            this.objectListeners2.removeListener(listener);
        }

    }

    public StringRef getStringValueRef() {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        return new StringRef(this, this.getOwner().getStringProperty());
    }

    @Override
    public String getStringValue() {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        return this.stringValue;
    }

    protected void setStringValue(String value) {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        this.changeStringValue(value);
    }

    /**
     * Mirrors changeValue for the second string, with its own listener set and a reference built
     * from the owner's string property.
     */
    protected void changeStringValue(String value) {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        assert FloatLibrary.isFeatureEnabled(value != null);

        if (!value.equals(this.stringValue)) {
            String old = this.stringValue;
            this.stringValue = value;
            this.onStringValueChanged(old);
            if (this.stringListeners != null) {
                StringRef ref = this.getStringValueRef();
                this.stringListeners.fireValueChanged(ref, value, old);
            }

        }
    }

    protected void onStringValueChanged(String oldValue) {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

    }

    @Override
    public void addStringListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        assert FloatLibrary.isFeatureEnabled(!this.isBound());

        if (this.stringListeners == null) {
            this.stringListeners = new ListenerSet();
        }

        this.stringListeners.addListener(listener);
    }

    @Override
    public void removeStringListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        assert FloatLibrary.isFeatureEnabled(this.stringListeners != null);

        if (this.stringListeners != null) {
            this.stringListeners.removeListener(listener);
        }

    }

    public TypedValue getTypedValue() {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        return this.typedValue;
    }

    protected void setTypedValue(TypedValueBase value) {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        assert FloatLibrary.isFeatureEnabled(value == null || value instanceof TypedValue);

        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        this.setTypedValue((TypedValue)value);
    }

    protected void setTypedValue(TypedValue value) {
        assert FloatLibrary.isFeatureEnabled(value == null || value instanceof TypedValue);

        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        // Same early-return rules; equality is TypedValue.equals, so a distinct but equal value
        // fires nothing.
        if (this.typedValue != null || value == null) {
            if (this.typedValue == null || this.typedValue.equals(value)) {
                return;
            }
        }

        TypedValue old = this.typedValue;
        this.typedValue = value;
        this.onTypedValueChanged(old);
        if (this.flagListeners != null) {
            // The reference points at the owner's typed property.
            ObjectRef ref = new ObjectRef(this, this.getOwner().getTypedProperty());
            this.flagListeners.fireValueChanged(ref, value, old);
        }

    }

    protected void onTypedValueChanged(TypedValue oldValue) {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

    }

    public void addTypedListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        assert FloatLibrary.isFeatureEnabled(!this.isBound());

        if (this.flagListeners == null) {
            this.flagListeners = new ListenerSet();
        }

        this.flagListeners.addListener(listener);
    }

    public void removeTypedListener(ValueListener listener) {
        assert FloatLibrary.isFeatureEnabled(listener != null);

        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        assert FloatLibrary.isFeatureEnabled(this.flagListeners != null);

        if (this.flagListeners != null) {
            this.flagListeners.removeListener(listener);
        }

    }

    @Override
    public CommandRef createValueRef() {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        return new CommandRef(this, this.getOwner().getUpdateCommand());
    }

    @Override
    public abstract void onUpdate();

    @Override
    public CommandRef createValueRefWithType() {
        assert FloatLibrary.isFeatureEnabled(this.isStringInitialized());

        return new CommandRef(this, this.getOwner().getRemoveCommand());
    }

    @Override
    public abstract void onRemove();

    @Override
    public abstract void onReset();

    @Override
    public abstract void onDispose();

    /**
     * asBinding, asDevice and clone all delegate to createSelf, so what they return, and whether
     * any state of this instance carries over, is decided by the subclass.
     */
    @Override
    public Binding asBinding() {
        return this.createSelf();
    }

    @Override
    public ChildTypeInfo getChildTypeInfo() {
        // The owner serves as both ChildTypeInfo and AvailIdSet, so these getters share getOwner's
        // behaviour.
        return this.getOwner();
    }

    @Override
    public Device asDevice() {
        return this.createSelf();
    }

    @Override
    public AvailIdSet getAvailIdSet() {
        return this.getOwner();
    }

    @Override
    public Object clone() {
        return this.createSelf();
    }

    /**
     * The three base-typed getters return the stored fields widened to their base types.
     */
    @Override
    public TypedValueBase getTypedValueBase() {
        return this.getTypedValue();
    }

    @Override
    public ModelObject getObjectValueBase() {
        return this.getObjectValue2();
    }

    @Override
    public OwnerKindBase getObjectBase() {
        return this.getObjectValue();
    }
}
