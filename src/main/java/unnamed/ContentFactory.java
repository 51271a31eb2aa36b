package unnamed;

public interface ContentFactory
{
}
