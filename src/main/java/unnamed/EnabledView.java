package unnamed;

public interface EnabledView
{
}
