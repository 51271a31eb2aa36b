package unnamed;

public interface Device extends DeviceLike
{

   default ChainContext getChainContext()
   {
      return null;
   }
}
