/*
 * Base control layer bound to one controller surface; subclasses override the scroll and indicator
 * hooks they handle.
 */
package unnamed;

/**
 * One layer of a controller's controls. The base layer scrolls nothing and lights no button.
 */
public class ControlLayer
{
   /**
    * Protected so subclasses can reach the shift state, track bank and buttons.
    */
   protected final ControllerSurface surface;

   public ControlLayer(final ControllerSurface surface)
   {
      this.surface = surface;
   }

   public void scrollScenesDown()
   {
   }

   public void scrollScenesUp()
   {
   }

   public void scrollChannelsUp()
   {
   }

   public void scrollChannelsDown()
   {
   }

   public void updateScrollIndicators()
   {
   }
}
