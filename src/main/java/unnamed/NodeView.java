package unnamed;

public abstract class NodeView extends LevelRef
{

   public <T> T unwrap(final Class<T> type)
   {
      return null;
   }
}
