package unnamed;

public interface PortOwner
{
}
