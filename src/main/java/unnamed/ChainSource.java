package unnamed;

public interface ChainSource
{
   boolean isActive();
}
