package unnamed;

public interface MessageTarget
{
}
