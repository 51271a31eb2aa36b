package unnamed;

import java.util.List;

/**
 * Anything that can list the device slots it holds.
 */
public interface DeviceSlotList
{
   List<DeviceSlot> getSlots();
}
