package unnamed;

public interface Named
{
}
