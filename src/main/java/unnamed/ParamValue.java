package unnamed;

public interface ParamValue extends ValueRef
{
}
