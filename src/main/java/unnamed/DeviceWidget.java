/*
 * Holds one widget's link to a device, its selection flag and a running count of invalidations.
 * setDevice and setSelected act only on a real change, calling the protected hooks onDetach,
 * onAttach and onStateChanged, which subclasses override. The mouse, overlay and selection hooks
 * here give null or false unless overridden.
 */
package unnamed;

public class DeviceWidget
{


   protected MouseHandler createMouseHandler(final HitArea area, final double x, final double y, final Modifiers modifiers, final int clickCount)
   {
      return null;
   }

   protected boolean handlesSelection()
   {
      return false;
   }

   protected void onStateChanged(final boolean b)
   {
   }

   public Overlay createOverlay(final double x, final double y, final OverlayContext context)
   {
      return null;
   }

   private DeviceLike mDevice;
   private boolean mSelected;
   /**
    * Counts invalidate calls and is never reset here, so it only grows, wrapping negative past
    * Integer.MAX_VALUE.
    */
   private int mInvalidations;

   protected void onAttach(final DeviceLike deviceLike)
   {
   }

   protected void onDetach(final DeviceLike deviceLike)
   {
   }

   /**
    * Lets go of the device the widget shows.
    */
   public void reset()
   {
      setDevice(null);
   }

   /**
    * Detaches from the device shown so far and attaches to the new one.
    */
   public void setDevice(final DeviceLike device)
   {
      // Passing the current device again, null included, is a no-op, so the hooks never fire twice
      // for one attachment.
      if (device == mDevice)
         return;
      // The old device is detached before the field changes, so getDevice inside onDetach still
      // returns the device being left.
      if (mDevice != null)
         onDetach(mDevice);
      mDevice = device;
      if (device != null)
         onAttach(device);
   }

   public DeviceLike getDevice()
   {
      return mDevice;
   }

   public void invalidate()
   {
      mInvalidations++;
   }

   public int getInvalidationCount()
   {
      return mInvalidations;
   }

   public boolean isSelected()
   {
      return mSelected;
   }

   public void setSelected(final boolean selected)
   {
      // Setting the value already held does nothing, so onStateChanged hears only real flips.
      if (selected != mSelected)
      {
         mSelected = selected;
         onStateChanged(selected);
      }
   }
}
