/*
 * Gives every concrete device one shared kind descriptor, DeviceObjectInfo.INSTANCE, and one way
 * to make a view of itself. Each info getter returns that same descriptor through getKind. Each
 * view factory, clone included, goes through createView, so changing either of those two methods
 * changes every override below.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public abstract class AbstractDevice extends DeviceBase implements DeviceInterface {

    protected AbstractDevice() {
    }

    protected final void initialize() {
    }

    /**
     * Hands this object to the shared descriptor to build the view and then casts the result, so
     * this object must also be a DeviceObject or the cast throws.
     */
    public DeviceObject createView(){
        return (DeviceObject) DeviceObjectInfo.INSTANCE.createView((DeviceObject) this);
    }


    public DeviceObjectInfo getKind() {
        return DeviceObjectInfo.INSTANCE;
    }

    @Override
    public DeviceBaseInfo getDeviceBaseInfo() {
        return getKind();
    }

    @Override
    public DeviceBase createDeviceBaseView() {
        return createView();
    }


    @Override
    public ChildTypeInfo getChildTypeInfo() {
        return getKind();
    }

    @Override
    public Device createDeviceView() {
        return createView();
    }

    @Override
    public DeviceNodeInfo getDeviceNodeInfo() {
        return getKind();
    }

    @Override
    public DeviceNode createDeviceNodeView() {
        return createView();
    }

    @Override
    public DeviceElementInfo getDeviceElementInfo() {
        return getKind();
    }

    @Override
    public DeviceElement createDeviceElementView() {
        return createView();
    }

    @Override
    public Binding createBindingView() {
        return createView();
    }

    @Override
    public AvailIdSet getAvailIdSet() {
        return getKind();
    }

    @Override
    public Object clone()  {
        return createView();
    }

}
