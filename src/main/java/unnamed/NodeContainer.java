package unnamed;

public interface NodeContainer
{
   LevelRef getNode();
}
