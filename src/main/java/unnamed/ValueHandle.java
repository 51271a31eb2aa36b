package unnamed;

public interface ValueHandle
{
}
