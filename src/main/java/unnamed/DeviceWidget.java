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

   protected void onAttach(final DeviceLike deviceLike)
   {
   }

   protected void onDetach(final DeviceLike deviceLike)
   {
   }

   public void reset()
   {
   }

   public void setDevice(final DeviceLike deviceLike)
   {
   }

   public void invalidate()
   {
   }

   public void setSelected(final boolean flag)
   {
   }

   public Device getDevice()
   {
      return null;
   }
}
