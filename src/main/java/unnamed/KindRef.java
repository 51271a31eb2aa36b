package unnamed;

public interface KindRef
{
}
