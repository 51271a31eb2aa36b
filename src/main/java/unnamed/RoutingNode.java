/*
 * Contract for a node that a device hangs under itself through setOwner.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceBase;

public interface RoutingNode
{

   /** The node hangs under the device by the device's setting for it. */
   void setOwner(Object value, DeviceBase deviceBase);
}
