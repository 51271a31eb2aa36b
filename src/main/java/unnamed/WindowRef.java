package unnamed;

public interface WindowRef
{
}
