/*
 * Rebuilds the mixer's child list in the given group order, matching existing slots to groups by
 * identity.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SendTargetGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a mixer's send slots in the order of the groups given: a group keeps its slot, a new group
 * gets a new one, and slots of groups no longer given are dropped.
 */
public class SlotOrderer
{
   private final AbstractMixer mMixer;

   public SlotOrderer(final AbstractMixer mixer)
   {
      mMixer = mixer;
   }

   public Object reorder(final List current, final List<SendTargetGroup> order)
   {
      final List<Child> slots = new ArrayList<>();
      for (final SendTargetGroup group : order)
      {
         Child slot = null;
         // Scans every child and keeps the last match, so when two slots share a group only the
         // later one survives the rebuild; every child must be a SendSlot for the cast to succeed.
         for (final Object child : mMixer.getChildren())
            if (((SendSlot) child).getGroup() == group)
               slot = (Child) child;
         if (slot == null)
         {
            slot = new MixerSendSlot(group);
            // A new slot is parented to the mixer here, before the clear, and is then added back
            // at its index like the others.
            slot.setParent(null, mMixer);
         }
         slots.add(slot);
      }
      // Clearing everything and re-adding by index is what drops the slots whose groups are
      // missing from the order.
      mMixer.clearChildren();
      for (int i = 0; i < slots.size(); i++)
         mMixer.addChild(slots.get(i), i);
      return null;
   }
}
