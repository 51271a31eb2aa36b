package unnamed;

public interface NamespaceSeparator
{
}
