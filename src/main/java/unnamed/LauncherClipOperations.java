/*
 * Static helpers that put clips into a track's launcher slots. The seven-argument move does the
 * work: the other move overload and both place overloads call it, with place always copying, and
 * the overloads taking an ActionInfo report success once it returns. transfer finds each clip's
 * slot index on the source track and moves the clip to that same index on the target.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Moves, places and transfers clips between launcher slots.
 */
public class LauncherClipOperations
{
   /**
    * Ends an insert by marking the track's slots as changed.
    */
   public static void finishInsert(final AbstractTrack track, final DeviceSource source, final int slotIndex)
   {
      track.markSlotsChanged();
   }

   /**
    * Puts the clips into the track's slots from slotIndex on, one slot each; the slots they came
    * from are emptied unless copy is set.
    */
   public static void move(final DeviceHost2 doc, final List clips, final ChildNode from, final AbstractTrack track,
                           final int slotIndex, final boolean copy, final boolean select)
   {
      // Clips take one slot each in list order, so clips A, B, C with slotIndex 4 land in slots 4,
      // 5 and 6; those slots must exist on the track.
      int slot = slotIndex;
      for (final Object clip : clips)
      {
         final LauncherSlot target = (LauncherSlot) track.getSlotForIndex(slot++);
         final LauncherSlot source = ((TrackClip) clip).getSlot();
         final TrackClip moved = copy ? ((TrackClip) clip).copy() : (TrackClip) clip;
         // On a move the source slot is emptied first, so the clip is never listed in two slots; a
         // copy leaves the original where it was.
         if (!copy && source != null)
            source.setClip(null);
         target.setClip(moved);
         if (select)
            target.select(true);
      }
   }

   public static void move(final DeviceHost2 doc, final List clips, final ChildNode from, final AbstractTrack track,
                           final int slotIndex, final boolean copy, final boolean select, final ClipLauncherSelection selection,
                           final ActionInfo info)
   {
      move(doc, clips, from, track, slotIndex, copy, select);
      if (info != null)
         info.succeed();
   }

   /** Puts copies of the clips into the track's slots from slotIndex on. */
   public static void place(final DeviceHost2 doc, final List clips, final ChildItem2 item, final AbstractTrack track,
                            final int slotIndex, final boolean select)
   {
      move(doc, clips, null, track, slotIndex, true, select);
   }

   public static void place(final DeviceHost2 doc, final List clips, final ChildItem2 item, final AbstractTrack track,
                            final int slotIndex, final boolean select, final ClipLauncherSelection selection)
   {
      place(doc, clips, item, track, slotIndex, select);
   }

   /** Moves the clips of the source track's slots from offset on to the same slots of the target track. */
   public static void transfer(final DeviceHost2 doc, final AbstractTrack source, final int offset, final List clips,
                               final AbstractTrack target, final double start, final double end, final boolean copy)
   {
      for (final Object clip : clips)
      {
         final LauncherSlot slot = ((TrackClip) clip).getSlot();
         // Searches from offset on for the clip's slot; a clip whose slot lies before offset or is
         // not on the source track is skipped.
         int index = offset;
         while (index < source.getTotalSlotCount() && source.getSlotForIndex(index) != slot)
            index++;
         if (index < source.getTotalSlotCount())
            move(doc, Collections.singletonList(clip), null, target, index, copy, false);
      }
   }

   public static void transfer(final DeviceHost2 doc, final AbstractTrack source, final int offset, final List clips,
                               final AbstractTrack target, final double start, final double end, final boolean copy,
                               final ClipLauncherSelection selection, final ActionInfo info)
   {
      transfer(doc, source, offset, clips, target, start, end, copy);
      if (info != null)
         info.succeed();
   }
}
