package unnamed;

public interface WireRenderer
{
}
