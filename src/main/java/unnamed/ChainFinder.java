package unnamed;

public class ChainFinder
{
   public ChainFinder(final DeviceChain chain)
   {
   }
}
