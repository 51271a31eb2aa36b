package unnamed;

public interface Label
{
}
