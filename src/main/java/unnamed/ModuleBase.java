package unnamed;

public interface ModuleBase
{
}
