/*
 * Overlay made for a selection device; its constructor keeps nothing from that device.
 */
package unnamed;

public class DeviceOverlay implements Overlay
{

   public DeviceOverlay(final AbstractSelectionDevice abstractSelectionDevice)
   {
   }
}
