package unnamed;

public interface ModulatorNodeHandle extends Mixer, SourceNode, Device, Item, Channel, BoundNode
{
}
