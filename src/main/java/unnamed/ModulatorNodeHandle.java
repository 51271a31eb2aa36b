package unnamed;

public interface ModulatorNodeHandle extends SourceNode, Device, Item, Channel, BoundNode
{
}
