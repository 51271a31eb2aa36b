package unnamed;

public interface NumericItem
{
}
