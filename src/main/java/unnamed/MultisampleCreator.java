/*
 * Builds a multisample on a device from a list of zones and a start-to-end range inside the given
 * transaction.
 */
package unnamed;

import java.util.List;

public interface MultisampleCreator
{
   void createMultisample(com.drarovan.ramona.core.Transaction transaction, DeviceHost2 device, List zones, double rangeStart, double rangeEnd);
}
