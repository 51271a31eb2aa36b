/*
 * Each insert builds a fresh TrackClip from the stored name and length and puts it in a launcher
 * slot or on a track's arranger list. The undo goes to the given edit when there is one; with no
 * edit, DocumentUndo records it at once together with a redo. The new-track inserts first add a
 * main track to the group and record its removal the same way, then run the matching insertInto.
 */
package unnamed;

/**
 * A clip decoded from a file, before it goes into a slot or onto the arranger. Each insert makes a
 * new track clip; an edit that inserts it can take the insert back.
 */
public class FileClip implements InsertableClip
{
   private final String mName;
   private final double mLength;

   public FileClip(final String name, final double length)
   {
      mName = name;
      mLength = length;
   }

   public String getName()
   {
      return mName;
   }

   @Override
   public double getLength()
   {
      return mLength;
   }

   @Override
   public void insertInto(final AbstractTrack track, final int slotIndex, final LauncherClipInsertEdit edit)
   {
      // The slot must be a LauncherSlot; any other slot class throws ClassCastException.
      final LauncherSlot slot = (LauncherSlot) track.getSlotForIndex(slotIndex);
      // Kept so that the undo restores whatever the slot held before.
      final TrackClip previous = slot.getClip();
      // A launcher clip starts at 0 and takes the file's length.
      final TrackClip clip = new TrackClip(mName, 0, mLength);
      slot.setClip(clip);
      final Runnable undo = () -> slot.setClip(previous);
      // An edit collects only the undo. Without an edit, the redo sets the very same clip object
      // again.
      if (edit != null)
         edit.recordUndo(undo);
      else
         DocumentUndo.record(track, undo, () -> slot.setClip(clip));
   }

   @Override
   public void insertInto(final AbstractTrack track, final double position, final ArrangerClipInsertEdit edit)
   {
      final TrackClip clip = new TrackClip(mName, position, mLength);
      clip.setArrangerTrack(track);
      track.getArrangerClips().add(clip);
      // The undo takes this clip back off the track's arranger list, and the redo adds the same
      // object again.
      final Runnable undo = () -> track.getArrangerClips().remove(clip);
      if (edit != null)
         edit.recordUndo(undo);
      else
         DocumentUndo.record(track, undo, () -> track.getArrangerClips().add(clip));
   }

   @Override
   public void insertAsNewTrack(final TrackGroup group, final int trackIndex, final int slotIndex, final LauncherClipInsertEdit edit)
   {
      // The group must also be a GroupTrackNode, because the undo casts it. The track is added and
      // its removal recorded before the clip goes in.
      final AbstractTrack track = group.addMainTrack(trackIndex);
      if (edit != null)
         edit.recordUndo(() -> ((GroupTrackNode) group).removeTrack(track));
      else
         recordNewTrack(group, track, trackIndex);
      insertInto(track, slotIndex, edit);
   }

   @Override
   public void insertAsNewTrack(final TrackGroup group, final int trackIndex, final double position, final ArrangerClipInsertEdit edit)
   {
      final AbstractTrack track = group.addMainTrack(trackIndex);
      if (edit != null)
         edit.recordUndo(() -> ((GroupTrackNode) group).removeTrack(track));
      else
         recordNewTrack(group, track, trackIndex);
      insertInto(track, position, edit);
   }

   /** The track an insert made goes again with its undo. */
   private static void recordNewTrack(final TrackGroup group, final AbstractTrack track, final int index)
   {
      final GroupTrackNode node = (GroupTrackNode) group;
      // The redo puts the same track back at the index it was added at.
      DocumentUndo.record(node, () -> node.removeTrack(track), () -> node.insertTrack(track, index));
   }
}
