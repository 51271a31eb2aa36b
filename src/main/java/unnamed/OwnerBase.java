package unnamed;

public interface OwnerBase
{
}
