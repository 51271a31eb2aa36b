package unnamed;

public interface ParamValue2
{
}
