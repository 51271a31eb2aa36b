package unnamed;

public interface ModulatorNodeHandle extends SourceNode, DeviceLike, Item, Channel, BoundNode
{
}
