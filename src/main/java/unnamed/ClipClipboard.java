/*
 * Keeps private copies of arranger clips and turns them into insertion operations for the two
 * paste targets. For the arranger, the work is deferred: the content lambda runs later through
 * ClipInsertAction and wraps ArrangerClipOperations.place in a document undo step. For a launcher
 * slot, the returned operation does the work itself: it swaps the slot's clip, records undo and
 * redo, and then reports success through finishInsert.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipInsertionTarget;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;
import java.util.ArrayList;
import java.util.List;

/**
 * Arranger clips copied to the clipboard. Pasted at an arranger position, copies of them go on its track from
 * its time on, keeping their distances, through an insert action, as one undo step; pasted at a launcher slot,
 * a copy of the first goes into that slot.
 */
public class ClipClipboard implements ClipInsertionTarget, ClipInsertHost
{
   private final List<TrackClip> mClips = new ArrayList<>();

   /** Copies the clips as they are now, in time order. */
   public ClipClipboard(final List<TrackClip> clips)
   {
      // Copying at construction means later edits to the source clips do not change what gets
      // pasted. Sorting by start makes the first element the earliest clip, which the launcher
      // paste relies on.
      for (final TrackClip clip : clips)
         mClips.add(clip.copy());
      mClips.sort((a, b) -> Double.compare(a.getStart(), b.getStart()));
   }

   public List<TrackClip> getClips()
   {
      return mClips;
   }

   // A paste is no drop: a locked track takes none.
   @Override
   public boolean acceptsDrops()
   {
      return false;
   }

   @Override
   public InsertionOperation insertAtArranger(final ArrangerClipInsertionPoint point, final BitFlags flags)
   {
      final AbstractTrack track = (AbstractTrack) point.getTrack();
      final ClipContent content = (host, owner) -> DocumentUndo.step(track, "Paste Clips",
         () -> ArrangerClipOperations.place(host, mClips, null, track, point.getStartTime(), true, false, null));
      return new ClipInsertAction(this, null, null, 0, point, content);
   }

   @Override
   public InsertionOperation insertAtLauncherSlot(final ClipLauncherClipInsertionPoint point, final BitFlags flags)
   {
      final LauncherSlot slot = ((SlotTrack) point.getTrack()).getChildAt(point.getSlotIndex());
      return data -> {
         // Only the earliest clip is pasted; with an empty clipboard, get(0) throws
         // IndexOutOfBoundsException.
         final TrackClip copy = mClips.get(0).copy();
         // The slot's current clip is captured before the step, so undo can put it back.
         final TrackClip old = slot.getClip();
         DocumentUndo.step(slot, "Paste Clip", () -> {
            slot.setClip(copy);
            DocumentUndo.record(slot, () -> slot.setClip(old), () -> slot.setClip(copy));
         });
         finishInsert((ActionInfo) data);
      };
   }

   @Override
   public void finishInsert(final ActionInfo info)
   {
      // A null info is ignored, so callers need not supply one.
      if (info != null)
         info.succeed();
   }
}
