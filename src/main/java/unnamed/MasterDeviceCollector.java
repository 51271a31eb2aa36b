/*
 * Receives master devices one at a time through add.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.MasterDevice;

public interface MasterDeviceCollector
{
   void add(MasterDevice masterDevice);
}
