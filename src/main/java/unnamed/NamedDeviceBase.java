/*
 * Base for a named item bound to a Parameter target and owned by a ChannelStrip. Device, mixer,
 * binding, parent and clone delegate to getOwnerDevice, and slot delegates to the target.
 * Accessors that go through getPlaceholderView throw IllegalStateException unless a subclass
 * overrides it.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public abstract class NamedDeviceBase extends Item implements Named {

    protected String name;
    protected Parameter target;

    protected NamedDeviceBase() {
        super();
        // The name starts empty rather than null, so getName returns an empty string until setName
        // is called.
        name = "";
    }

    protected final void setName(String name) {
        this.name = name;
    }

    public abstract ChannelStrip getOwnerDevice();

    public DetailView getPlaceholderView() {
        throw new IllegalStateException();
    }

    @Override
    public String getName() {
        return name;
    }

    public Parameter getTarget() {
        assert Verify.that(isBound());
        return target;
    }

    protected void setTarget(Parameter newTarget) {
        assert Verify.that(
                newTarget == null || newTarget instanceof Parameter);
        assert Verify.that(isBound());
        // Notifies only on a real change: null to null or an equal target does nothing, while a
        // non-null target set to null calls onTargetChanged with the old value, since equals(null)
        // is false.
        if((target == null && newTarget != null)
                || target != null && !target.equals(newTarget)) {
            Parameter oldTarget = target;
            target = newTarget;
            onTargetChanged(oldTarget);
        }
    }

    /**
     * Hook that receives the previous target; the base version only checks that the item is bound.
     */
    protected void onTargetChanged(Parameter oldParam) {
        assert Verify.that(isBound());
    }

    @Override
    public Slot getSlot() {
        return getTarget();
    }

    @Override
    public ParameterRef getRef() {
        return getPlaceholderView();
    }

    @Override
    public Item getParentItem() {
        return getOwnerDevice();
    }

    @Override
    public ChildTypeInfo getTypeInfo() {
        return getPlaceholderView();
    }

    @Override
    public Device getDevice() {
        return getOwnerDevice();
    }

    @Override
    public ParamBinding getParamBinding() {
        return getPlaceholderView();
    }

    @Override
    public Mixer getMixer() {
        return getOwnerDevice();
    }

    @Override
    public Binding getBinding() {
        return getOwnerDevice();
    }

    @Override
    public AvailIdSet getIdSet() {
        return getPlaceholderView();
    }

    @Override
    public Object clone() {
        return getOwnerDevice();
    }
}
