/*
 * Gives a device object one type singleton and one copy path. Every *Type getter and
 * getAvailIdSet() return DeviceObjectType.INSTANCE through getFactory(), and every copyAs* method
 * and clone() return a new copy from getDevice(), which asks that singleton to copy this object.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public abstract class AbstractDeviceObject extends DeviceObjectBase implements DeviceObjectSpec {

	protected AbstractDeviceObject() {}

	/**
	 * Empty and final, so subclasses cannot override it.
	 */
	protected final void seal() {}
	
    // a copy of this object, made by its type
    public DeviceObject getDevice()
    {
        // The casts need this to be a DeviceObject at run time, else a ClassCastException is
        // thrown before any copy is made.
        return (DeviceObject)DeviceObjectType.INSTANCE.copy((Device)(DeviceObject)this);
    }

    public DeviceObjectType getFactory() {
        return DeviceObjectType.INSTANCE;
    }
     
    public DeviceObjectBaseType getDeviceObjectBaseType() {
        return getFactory();
    }

    public DeviceObjectBase copyAsDeviceObjectBase() {
        return getDevice();
    }

    public DeviceType getDeviceType() {
        return getFactory();
    }

    public Device copyAsDevice() {
        return getDevice();
    }

    public DeviceElementType getDeviceElementType() {
        return getFactory();
    }

    public DeviceElement copyAsDeviceElement() {
        return getDevice();
    }

    public DeviceComponentType getDeviceComponentType() {
        return getFactory();
    }

    public DeviceComponent copyAsDeviceComponent() {
        return getDevice();
    }

    public DeviceNodeType getDeviceNodeType() {
        return getFactory();
    }

    public DeviceNode copyAsDeviceNode() {
        return getDevice();
    }

    public Binding copyAsBinding() {
        return getDevice();
    }

    public AvailIdSet getAvailIdSet() {
        return getFactory();
    }

    public Object clone() {
        return getDevice();
    }

}
