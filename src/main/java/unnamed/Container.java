package unnamed;

public class Container extends LevelRef implements ParentRef
{
}
