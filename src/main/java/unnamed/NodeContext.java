package unnamed;

public interface NodeContext
{
}
