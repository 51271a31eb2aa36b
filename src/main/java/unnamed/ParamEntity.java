package unnamed;

public interface ParamEntity
{
}
