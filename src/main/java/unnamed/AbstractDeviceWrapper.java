/*
 * Wires a device wrapper into the widget container hierarchy with a single type and a single copy
 * path. Every *Type getter and getAvailIdSet() return DeviceWrapperType.INSTANCE via getFactory(),
 * and every copyAs* method and clone() return a fresh copy from getOwner(), made by that singleton
 * from this object. checkInvariants adds no checks of its own.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractDeviceWrapper extends WidgetContainer
    implements WidgetContainerSpec
{

    protected AbstractDeviceWrapper()
    {
    }

	/**
	 * Empty and final, so no subclass can override it.
	 */
	protected final void seal() {}
	
    // a copy of this object, made by its type
    public DeviceWrapper getOwner()
    {
        // The casts require this object to be a DeviceWrapper at run time; otherwise a
        // ClassCastException is thrown.
        return (DeviceWrapper)DeviceWrapperType.INSTANCE.copy((Device)(DeviceWrapper)this);
    }

    public DeviceWrapperType getFactory()
    {
        return DeviceWrapperType.INSTANCE;
    }

    public void checkInvariants() throws InvariantFailedException {
        // Only the inherited checks run, and any InvariantFailedException comes from there.
        super.checkInvariants();
    }

    public WidgetContainerType getWidgetContainerType() {
        return getFactory();
    }

    public WidgetContainer copyAsWidgetContainer() {
        return getOwner();
    }

    public DeviceType getDeviceType() {
        return getFactory();
    }

    public Device copyAsDevice() {
        return getOwner();
    }

    public WidgetItemType getWidgetItemType() {
        return getFactory();
    }

    public WidgetItem copyAsWidgetItem() {
        return getOwner();
    }

    public WidgetComponentType getWidgetComponentType() {
        return getFactory();
    }

    public WidgetComponent copyAsWidgetComponent() {
        return getOwner();
    }

    public WidgetElementType getWidgetElementType() {
        return getFactory();
    }

    public WidgetElement copyAsWidgetElement() {
        return getOwner();
    }

    public LevelRefType getLevelRefType() {
        return getFactory();
    }

    public LevelRef copyAsLevelRef() {
        return getOwner();
    }

    public WidgetPanelType getWidgetPanelType() {
        return getFactory();
    }

    public WidgetPanel copyAsWidgetPanel() {
        return getOwner();
    }

    public Binding copyAsBinding() {
        return getOwner();
    }

    public AvailIdSet getAvailIdSet() {
        return getFactory();
    }

    public Object clone() {
        return getOwner();
    }

}
