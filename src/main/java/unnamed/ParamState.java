package unnamed;

public interface ParamState
{
}
