package unnamed;

public interface LevelRef
{
}
