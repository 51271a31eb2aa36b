package unnamed;

public interface ChildItem
{
}
