package unnamed;

public interface FlagView
{
}
