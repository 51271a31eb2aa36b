package unnamed;

public interface ButtonAction
{
}
