package unnamed;

public interface RemovableItem
{
}
