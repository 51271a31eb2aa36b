/*
 * Declares accessors for a slot owner's type, its item, its Binding and its available ids.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public interface SlotOwner
{
   SlotOwnerType getSlotOwnerType();

   SlotOwnerItem asSlotOwnerItem();

   Binding asBinding();

   AvailIdSet getAvailIds();
}
