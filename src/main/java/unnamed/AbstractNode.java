package unnamed;

public interface AbstractNode
{
}
