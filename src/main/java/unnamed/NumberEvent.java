/*
 * Its constructor takes a device, an event slot and a double; the class keeps no fields.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceBase;

public class NumberEvent
{

   public NumberEvent(final DeviceBase deviceBase, final EventSlot key, final double value)
   {
   }
}
