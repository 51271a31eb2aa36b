package unnamed;

public interface ParamEventIds
{
}
