/*
 * Immutable pair of a parameter source and its device; both may be null, as in the empty entry a
 * list answers past its end.
 */
package unnamed;

public class DeviceSwitcherEntry
{
   private final ParamSource2 mSource;
   private final DeviceLike mDevice;

   public DeviceSwitcherEntry(final ParamSource2 source, final DeviceLike device)
   {
      mSource = source;
      mDevice = device;
   }

   public ParamSource2 getSource()
   {
      return mSource;
   }

   public DeviceLike getDevice()
   {
      return mDevice;
   }
}
