package unnamed;

public interface ParamSource2
{
}
