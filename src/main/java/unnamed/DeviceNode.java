package unnamed;

public abstract class DeviceNode extends ModelNode
{
}
