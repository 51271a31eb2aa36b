package unnamed;

public interface ActionBinding
{
}
