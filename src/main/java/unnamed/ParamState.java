package unnamed;

public abstract class ParamState extends ParamEntity
{
}
