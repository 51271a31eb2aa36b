package unnamed;

public abstract class ModelObject extends Parameter
{
}
