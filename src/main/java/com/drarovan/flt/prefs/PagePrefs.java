/*
 * Keeps a group id and an ordered list of slot preferences. add appends to the list, and slots are
 * read back by index in the order they were added.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.List;
import unnamed.ProjectBindings;

// The saved slot windows of one window group, by the group's id.
public class PagePrefs
{
   private final int id;
   private final List<SlotPrefs> slots = new ArrayList<>();

   protected PagePrefs(int id)
   {
      this.id = id;
   }

   public static PagePrefs create(int id, ProjectBindings bindings)
   {
      return new PagePrefs(id);
   }

   public int getId()
   {
      return id;
   }

   public void add(SlotPrefs slot)
   {
      slots.add(slot);
   }

   public int getSlotCount()
   {
      return slots.size();
   }

   /**
    * An index outside 0 to getSlotCount() - 1 throws IndexOutOfBoundsException from the list.
    */
   public SlotPrefs getSlotPrefs(int index)
   {
      return slots.get(index);
   }
}
