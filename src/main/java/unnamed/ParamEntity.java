package unnamed;

public class ParamEntity
{
}
