package unnamed;

public interface NodeView
{
}
