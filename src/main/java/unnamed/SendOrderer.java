/*
 * Applies a new send order to one slot by handing the list straight to the slot, but only when the
 * slot is a MixerSendSlot; for any other slot reorder does nothing.
 */
package unnamed;

import java.util.List;

/**
 * Puts the sends of one slot in the order given.
 */
public class SendOrderer
{
   private final AbstractMixer mMixer;
   private final SendSlot mSlot;

   public SendOrderer(final AbstractMixer mixer, final SendSlot slot)
   {
      mMixer = mixer;
      mSlot = slot;
   }

   public void reorder(final Object current, final List<Send> order)
   {
      if (mSlot instanceof MixerSendSlot)
         ((MixerSendSlot) mSlot).setSends(order);
   }
}
