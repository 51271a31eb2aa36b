package unnamed;

public interface ParameterGroup
{
}
