/*
 * Keeps the group, its sends and an active flag. Reordering and activation each record an undo and
 * redo pair with the recorder found for this object. No record is made when there is no recorder.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SendTargetGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The sends of a mixer to one group of targets, in the group's order; inactive while it has none.
 */
public class MixerSendSlot extends Child
{
   private final SendTargetGroup mGroup;
   private final List<Send> mSends = new ArrayList<>();
   private boolean mActive;

   public MixerSendSlot(final SendTargetGroup group)
   {
      mGroup = group;
   }

   @Override
   public SendTargetGroup getGroup()
   {
      return mGroup;
   }

   @Override
   public List<Send> getSends()
   {
      return mSends;
   }

   /** Puts the sends in the order given, recorded in the mixer's document. */
   void setSends(final List<Send> sends)
   {
      // Both lists are copied, so later changes to mSends or to the caller's list do not alter
      // what undo and redo restore.
      final List<Send> old = new ArrayList<>(mSends);
      final List<Send> order = new ArrayList<>(sends);
      mSends.clear();
      mSends.addAll(order);
      // Recorded even when the order is unchanged.
      record(() -> setSends(old), () -> setSends(order));
   }

   @Override
   public void setActive(final boolean active)
   {
      final boolean old = mActive;
      mActive = active;
      // Only a real change is recorded, so setting the same value twice leaves no extra undo step.
      if (old != active)
         record(() -> setActive(old), () -> setActive(active));
   }

   private void record(final Runnable undo, final Runnable redo)
   {
      final com.drarovan.ramona.core.UndoRecorder recorder = com.drarovan.ramona.core.UndoRecorder.forObject(this);
      if (recorder != null)
         recorder.recordChange(undo, redo);
   }

   public boolean isActive()
   {
      return mActive;
   }

   @Override
   public void collectElements(final List items)
   {
      // Appends the sends, in order, to the caller's list.
      items.addAll(mSends);
   }

   @Override
   public Send getSend(final int index)
   {
      // An index out of range throws IndexOutOfBoundsException from the list.
      return mSends.get(index);
   }
}
