/*
 * Static helper that carries an insert position across a change to a device list.
 */
package unnamed;

import java.util.List;

public interface DeviceIndexes
{
   /**
    * Maps an insert index chosen against the devices as they were onto the devices now: the position
    * of the first device from that index on that is still there, else the end.
    */
   static int adjustIndex(final int index, final List oldDevices, final List devices)
   {
      // A negative index starts at 0. Example: old [A,B,C], now [A,C], index 1: B is gone and C
      // sits at 1, so the result is 1; an index past the old end gives devices.size().
      for (int i = Math.max(0, index); i < oldDevices.size(); i++)
      {
         final int now = devices.indexOf(oldDevices.get(i));
         if (now >= 0)
            return now;
      }
      return devices.size();
   }
}
