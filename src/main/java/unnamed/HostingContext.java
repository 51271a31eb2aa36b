/*
 * Holds an int id and a SlotDescription list as given. getSlot reads the list directly, so an
 * index outside 0 to getSlotCount()-1 throws IndexOutOfBoundsException.
 */
package unnamed;

import java.util.List;

// What a window group is hosted in: its id and the slots it shows.
public class HostingContext extends NodeContext
{
   private final int id;
   private final List<SlotDescription> slots;

   public HostingContext(int id, List<SlotDescription> slots)
   {
      this.id = id;
      this.slots = slots;
   }

   public int getId()
   {
      return id;
   }

   public int getSlotCount()
   {
      return slots.size();
   }

   public SlotDescription getSlot(int index)
   {
      return slots.get(index);
   }
}
