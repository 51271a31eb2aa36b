/*
 * Routes each accessor either to the shared DeviceFactory.INSTANCE (track context, type info, id
 * set) or to the handle that factory's copy method returns for this object (node, device, binding,
 * clone). No state is held here, and every handle accessor goes through getDeviceHandle again on
 * each call.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public abstract class DeviceAdapter extends BaseNode implements Lifecycle {
    protected DeviceAdapter() {
        super();
    }

    /**
     * Final and empty, so subclasses cannot add setup here.
     */
    protected final void initialize() {
    }

    public DeviceHandle2 getDeviceHandle() {
        return (DeviceHandle2) DeviceFactory.INSTANCE.copy((Device) (DeviceHandle2) this);
    }

    public DeviceFactory getDeviceFactory() {
        return DeviceFactory.INSTANCE;
    }

    @Override
    public TrackContext getTrackContext() {
        return getDeviceFactory();
    }

    @Override
    public BaseNode getNode() {
        return getDeviceHandle();
    }

    @Override
    public ChildTypeInfo getTypeInfo() {
        return getDeviceFactory();
    }

    @Override
    public Device getDevice() {
        return getDeviceHandle();
    }

    @Override
    public Binding getBinding() {
        return getDeviceHandle();
    }

    @Override
    public AvailIdSet getIdSet() {
        return getDeviceFactory();
    }

    @Override
    public Object clone() {
        return getDeviceHandle();
    }
}
