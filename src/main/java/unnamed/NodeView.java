package unnamed;

public interface NodeView
{

   default <T> T unwrap(final Class<T> type)
   {
      return null;
   }
}
