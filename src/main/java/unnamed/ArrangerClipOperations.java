/*
 * Every move, place and transfer ends in the first move overload. That overload opens one document
 * undo step for all the clips. For each clip it computes the new start from the anchor offset,
 * copies the clip if asked, and moves it from its old track's arranger list to the target track's
 * list. It records matching undo and redo actions for each clip. The overloads that take an
 * ActionInfo run the plain form first and then report success.
 */
package unnamed;

import java.util.List;

/**
 * Moves, places and transfers clips on the arranger. The clips keep their distances: the first
 * one lands on the given position and the others follow at the same offsets as before.
 */
public class ArrangerClipOperations
{
   public static void finishInsert(final AbstractTrack track, final DeviceSource source, final double position)
   {
      // Marks the track's slots as changed.
      track.markSlotsChanged();
   }

   public static void move(final DeviceHost2 doc, final List clips, final ChildNode from, final AbstractTrack track,
                           final double position, final boolean copy, final DoubleParams callback)
   {
      // An empty list returns before any undo step is opened.
      if (clips.isEmpty())
         return;
      // The anchor is the first clip in list order, not the earliest one: clips starting at 8 and
      // 4, moved to position 20, land at 20 and 16.
      final double first = ((Clip) clips.get(0)).getStart();
      // One undo step for all the clips.
      DocumentUndo.step(track, copy ? "Copy Clips" : "Move Clips", () -> {
         for (final Object item : clips)
         {
            final TrackClip clip = (TrackClip) item;
            // The new start is the position plus the offset from the anchor; for example, anchor
            // 8, a clip at 2 and position 4 give 4 + 2 - 8 = -2.
            final double start = position + clip.getStart() - first;
            // With copy set, the original stays where it is, and only the copy is placed and
            // recorded.
            final TrackClip moved = copy ? clip.copy() : clip;
            // The old track and start are read before place runs, so the undo action can restore
            // them; when the old track is null, undo only takes the clip off the target track.
            final AbstractTrack oldTrack = moved.getArrangerTrack();
            final double oldStart = moved.getStart();
            // One closure does both the first placement and the redo, so redo repeats exactly the
            // same steps.
            final Runnable place = () -> {
               // The clip is removed from the old list before it is added to the new one, so a
               // move within the same track leaves a single entry.
               if (oldTrack != null)
                  oldTrack.getArrangerClips().remove(moved);
               moved.setStart(start);
               moved.setArrangerTrack(track);
               track.getArrangerClips().add(moved);
            };
            // The placement is applied immediately; the record call only registers how to reverse
            // and repeat it.
            place.run();
            // Undo runs the steps of place in reverse order: remove the clip from the target,
            // restore its start and track, then add it back to the old list.
            DocumentUndo.record(track, () -> {
               track.getArrangerClips().remove(moved);
               moved.setStart(oldStart);
               moved.setArrangerTrack(oldTrack);
               if (oldTrack != null)
                  oldTrack.getArrangerClips().add(moved);
            }, place);
         }
      });
   }

   public static void move(final DeviceHost2 doc, final List clips, final ChildNode from, final AbstractTrack track,
                           final double position, final boolean copy, final DoubleParams callback, final ActionInfo info)
   {
      // Success is reported only after move returns; if move throws, info hears nothing.
      move(doc, clips, from, track, position, copy, callback);
      if (info != null)
         info.succeed();
   }

   /** Places copies of the clips on the track from position on. */
   public static void place(final DeviceHost2 doc, final List clips, final ChildItem2 item, final AbstractTrack track,
                            final double position, final boolean select, final boolean replace, final DoubleParams callback)
   {
      // Always copies, leaving the originals in place, and passes null as the source node.
      move(doc, clips, null, track, position, true, callback);
   }

   public static void place(final DeviceHost2 doc, final List clips, final ChildItem2 item, final AbstractTrack track,
                            final double position, final boolean select, final boolean replace, final DoubleParams callback,
                            final ActionInfo info)
   {
      place(doc, clips, item, track, position, select, replace, callback);
      if (info != null)
         info.succeed();
   }

   public static void transfer(final DeviceHost2 doc, final AbstractTrack source, final double start, final double end,
                               final List clips, final AbstractTrack target, final double position, final double length,
                               final boolean copy, final boolean select, final DoubleParams callback)
   {
      // Hands copy on unchanged, so a transfer with copy false moves the clips instead of
      // duplicating them.
      move(doc, clips, null, target, position, copy, callback);
   }

   public static Object transfer(final DeviceHost2 doc, final AbstractTrack source, final double start, final double end,
                                 final List clips, final AbstractTrack target, final double position, final double length,
                                 final boolean copy, final boolean select, final DoubleParams callback, final ActionInfo info)
   {
      transfer(doc, source, start, end, clips, target, position, length, copy, select, callback);
      if (info != null)
         info.succeed();
      // Always returns null after reporting.
      return null;
   }
}
