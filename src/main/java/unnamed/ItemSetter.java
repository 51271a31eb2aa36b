package unnamed;

public interface ItemSetter
{
}
