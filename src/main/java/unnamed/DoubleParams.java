package unnamed;

public interface DoubleParams
{
}
