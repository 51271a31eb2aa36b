package unnamed;

public interface EditEvent extends EditItem
{
}
