package unnamed;

public interface PropertiesContext extends NodeContext, ContextOwner
{
}
