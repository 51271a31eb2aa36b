/*
 * Both operations wrap their per-clip edits in one DocumentUndo step keyed on the first clip, and
 * record an undo and a redo for each change. move shifts each clip's start. duplicate copies each
 * clip, places the copy offset later and adds it to the same arranger track. An empty collection
 * does nothing.
 */
package unnamed;

import java.util.Collection;

/**
 * Moves or duplicates arranger clips by a time offset, as one undo step of the document.
 */
public class ClipTransfer
{
   /** Each clip starts offset later; the clips stay on their tracks. */
   public static void move(final DeviceHost2 host, final Collection clips, final double offset, final double length,
                           final boolean longPress)
   {
      if (!clips.isEmpty())
         DocumentUndo.step((TrackClip) clips.iterator().next(), "Move Clips", () -> {
            for (final Object item : clips)
            {
               final TrackClip clip = (TrackClip) item;
               // The old start is captured per clip so undo restores it exactly: a clip at 8.0
               // moved by 2.5 goes to 10.5, and undo returns it to 8.0.
               final double start = clip.getStart();
               clip.setStart(start + offset);
               DocumentUndo.record(clip, () -> clip.setStart(start), () -> clip.setStart(start + offset));
            }
         });
   }

   /** A copy of each clip goes offset after it, on the same track. */
   public static void duplicate(final DeviceHost2 host, final Collection clips, final double offset, final double length,
                                final boolean longPress)
   {
      if (!clips.isEmpty())
         DocumentUndo.step((TrackClip) clips.iterator().next(), "Duplicate Clips", () -> {
            for (final Object item : clips)
            {
               final TrackClip clip = (TrackClip) item;
               final AbstractTrack track = clip.getArrangerTrack();
               final TrackClip copy = clip.copy();
               copy.setStart(clip.getStart() + offset);
               // The copy's track is set to its source's track, so its track reference matches the
               // list it joins.
               copy.setArrangerTrack(track);
               track.getArrangerClips().add(copy);
               DocumentUndo.record(track, () -> track.getArrangerClips().remove(copy), () -> track.getArrangerClips().add(copy));
            }
         });
   }
}
