package unnamed;

public interface ChainNodeAccess
{
}
