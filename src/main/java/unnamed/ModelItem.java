package unnamed;

public interface ModelItem extends ModelObject
{
}
