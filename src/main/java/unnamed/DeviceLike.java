package unnamed;

public interface DeviceLike
{
   /** True for a device chain, false for a single device. */
   default boolean isChain()
   {
      return false;
   }

   ParamSource2 getSource();
}
