package unnamed;

public abstract class NodeView extends BaseObject
{
}
