package unnamed;

public interface EditContext
{
}
