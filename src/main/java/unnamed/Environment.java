package unnamed;

public interface Environment
{
}
