/*
 * Abstract device editor node whose type is the DeviceEditorType singleton. Each type accessor,
 * including getTypeDescriptor and getAvailIdSet, returns getDeviceType(). Each view accessor,
 * including asBinding, asCoreNode and clone, returns asDeviceNode(), the cast of this object
 * through the singleton. initialize is empty, and checkInvariants only defers to the parent class.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class DeviceEditorBase extends DeviceEditorNode implements DeviceView
{
    protected DeviceEditorBase()
    {
    }

    protected final void initialize()
    {
    }

    public DeviceNode asDeviceNode()
    {
        // The result is this same object, cast through the singleton.
        return (DeviceNode)DeviceEditorType.INSTANCE.cast((CoreNode)this);
    }

    public DeviceEditorType getDeviceType()
    {
        return DeviceEditorType.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        super.checkInvariants();
    }

    @Override
    public DeviceTypeBase getDeviceTypeBase()
    {
        return getDeviceType();
    }

    @Override
    public DeviceEditorNode asDeviceEditorNode()
    {
        return asDeviceNode();
    }

    @Override
    public TypeDescriptor getTypeDescriptor()
    {
        return getDeviceType();
    }

    @Override
    public CoreNode asCoreNode()
    {
        return asDeviceNode();
    }

    @Override
    public SuffixKind getSuffixKind()
    {
        return getDeviceType();
    }

    @Override
    public LevelRef asLevelRef()
    {
        return asDeviceNode();
    }

    @Override
    public DepthKindRef getDepthKindRef()
    {
        return getDeviceType();
    }

    @Override
    public FlagView asFlagView()
    {
        return asDeviceNode();
    }

    @Override
    public Binding asBinding()
    {
        return asDeviceNode();
    }

    @Override
    public AvailIdSet getAvailIdSet()
    {
        return getDeviceType();
    }

    @Override
    public Object clone()
    {
        return asDeviceNode();
    }
}
