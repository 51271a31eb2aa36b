package unnamed;

public interface SelectionModel
{
}
