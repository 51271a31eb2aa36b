package unnamed;

public interface ListItem extends Element
{
}
