package unnamed;

public interface DeviceLike
{

   default <T> T getService(final Class<T> type)
   {
      return null;
   }

   default ChainContext getChainContext()
   {
      return null;
   }
   ParamSource2 getSource();
}
