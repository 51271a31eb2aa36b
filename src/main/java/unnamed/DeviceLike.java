/*
 * A device or chain that must name its parameter source; its service lookup and chain context both
 * default to null.
 */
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
   /** True for a device chain, false for a single device. */
   default boolean isChain()
   {
      return false;
   }
}
