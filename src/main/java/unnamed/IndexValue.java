package unnamed;

public interface IndexValue
{
}
