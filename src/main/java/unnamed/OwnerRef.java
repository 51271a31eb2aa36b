package unnamed;

public interface OwnerRef
{
}
