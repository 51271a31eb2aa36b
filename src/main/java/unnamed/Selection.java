package unnamed;

public interface Selection
{
}
