package unnamed;

public interface ActionInfo
{
}
