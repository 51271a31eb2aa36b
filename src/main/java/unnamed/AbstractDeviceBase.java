/*
 * Routes every type accessor of a port definition through getValue() and every copy accessor
 * through getFactory(). Here getValue() throws IllegalStateException, so each *Type getter and
 * getAvailIdSet() throw unless a subclass overrides it, while copyAs* methods and clone() return
 * whatever the subclass's getFactory() gives.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public abstract class AbstractDeviceBase extends PortBase
    implements PortDefinition
{

	protected AbstractDeviceBase() {}

    public abstract PortEntry getFactory();

    public PortEntryType getValue()
    {
        throw new IllegalStateException();
    }

    public PortBaseType getPortBaseType() {
        return getValue();
    }

    public PortBase copyAsPortBase() {
        return getFactory();
    }

    public DeviceType getDeviceType() {
        return getValue();
    }

    public Device copyAsDevice() {
        return getFactory();
    }

    public ConnectableObjectType getConnectableObjectType() {
        return getValue();
    }

    public ConnectableObject copyAsConnectableObject() {
        return getFactory();
    }

    public Binding copyAsBinding() {
        return getFactory();
    }

    public AvailIdSet getAvailIdSet() {
        return getValue();
    }

    public Object clone() {
        return getFactory();
    }
}
