/*
 * List of found items whose defaults work out emptiness, count and typed access from getItems.
 */
package unnamed;

import java.util.List;

/**
 * The items a lookup found, in order.
 */
public interface DeviceSource
{
   List getItems();

   default boolean isEmpty()
   {
      return getItems().isEmpty();
   }

   default DeviceSourceItem getItem(final int index)
   {
      // The cast throws ClassCastException if the item is not a DeviceSourceItem.
      return (DeviceSourceItem) getItems().get(index);
   }

   default int getCount()
   {
      return getItems().size();
   }
}
