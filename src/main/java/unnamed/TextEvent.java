/*
 * An event built from a device, an event slot and a text.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceBase;

public class TextEvent
{

   public TextEvent(final DeviceBase deviceBase, final EventSlot slot, final String text)
   {
   }
}
