/*
 * Overloads are paired by kind: an int slot goes with LauncherClipInsertEdit and a double position
 * with ArrangerClipInsertEdit. insertAsNewTrack first takes a group and a track index, then one of
 * those two placements.
 */
package unnamed;

/**
 * A clip made from a file, ready to go into a launcher slot or onto the arranger.
 */
public interface InsertableClip
{
   void insertInto(AbstractTrack track, int slotIndex, LauncherClipInsertEdit edit);
   void insertInto(AbstractTrack track, double position, ArrangerClipInsertEdit edit);
   void insertAsNewTrack(TrackGroup group, int trackIndex, int slotIndex, LauncherClipInsertEdit edit);
   void insertAsNewTrack(TrackGroup group, int trackIndex, double position, ArrangerClipInsertEdit edit);
   double getLength();
}
