package unnamed;

public interface DeviceLike
{
   /** True for a device chain, false for a single device. */
   boolean isChain();
}
