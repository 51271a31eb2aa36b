/*
 * A plain state holder: the setters only store values, and nothing here draws the popup.
 * Visibility and disposal are separate flags, and isOpen needs the popup to be visible and not
 * disposed. Positioning is delegated to the placement strategy through locate.
 */
package unnamed;

// A popup window: its content, the window it is anchored at and where it is placed; shown or hidden.
public class Popup
{
   private Object content;
   private PopupAnchor anchor;
   private boolean autoHide;
   private PlacementStrategy placement;
   private boolean visible;
   private boolean disposed;

   public static Popup create()
   {
      return new Popup();
   }

   public void setContent(Object content)
   {
      this.content = content;
   }

   public Object getContent()
   {
      return content;
   }

   public void setAnchor(PopupAnchor anchor)
   {
      this.anchor = anchor;
   }

   public PopupAnchor getAnchor()
   {
      return anchor;
   }

   public void setAutoHide(boolean autoHide)
   {
      this.autoHide = autoHide;
   }

   public void setPlacement(PlacementStrategy placement)
   {
      this.placement = placement;
   }

   public PlacementStrategy getPlacement()
   {
      return placement;
   }

   public void setVisible(boolean visible)
   {
      this.visible = visible;
   }

   public boolean isVisible()
   {
      return visible;
   }

   /**
    * setVisible(true) after dispose makes isVisible true again, but isOpen stays false because
    * disposed is never cleared.
    */
   public boolean isOpen()
   {
      return visible && !disposed;
   }

   // Where the popup opens over the display it is bound to, at the given height, as its placement says.
   public com.drarovan.base.geom.Point locate(final SlotBinding binding, final long y)
   {
      // Needs a placement to have been set; with none, placement is null and this throws
      // NullPointerException.
      return placement.computeLocation(new PopupRequest(binding, y));
   }

   /**
    * Does nothing in this class.
    */
   public void toFront()
   {
   }

   public void dispose()
   {
      // Dispose also hides the popup, and it cannot be undone: no method resets disposed.
      disposed = true;
      visible = false;
   }
}
