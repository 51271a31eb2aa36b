/*
 * Snapshots the scenes of every slot track under a track before a change. On release it records an
 * undo step that switches between that snapshot and the scenes as they are then. acquire must run
 * before release. The list of tracks is filled once, by the constructor that takes a track.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeGuard;
import com.drarovan.ramona.core.UndoRecorder;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a change of a track's scenes (a reorder; the Mix page's scene added or removed too) as one undo step of
 * its document, labelled with the action's name: the scenes of the track and, for a group, of every track in it
 * go back as they were on undo and come again on redo. Outside a document the change goes on unrecorded.
 */
public class SceneReorderGuard implements ChangeGuard
{
   private final List<SlotTrack> mTracks = new ArrayList<>();
   private final List<List<LauncherSlot>> mBefore = new ArrayList<>();
   private UndoRecorder mRecorder;

   public SceneReorderGuard()
   {
   }

   public SceneReorderGuard(AbstractTrack abstractTrack, int[] indices, int index)
   {
      collect(abstractTrack);
   }

   /**
    * Walks the tree depth first: a track that is a SlotTrack is added before its children are
    * visited. This fixed order is what lets restore match the snapshots to tracks by index.
    */
   private void collect(final Object track)
   {
      if (track instanceof SlotTrack)
         mTracks.add((SlotTrack) track);
      if (track instanceof GroupTrackNode)
         ((GroupTrackNode) track).getChildren().forEach(this::collect);
   }

   private List<List<LauncherSlot>> scenes()
   {
      final List<List<LauncherSlot>> scenes = new ArrayList<>();
      for (final SlotTrack track : mTracks)
         scenes.add(track.getScenes());
      return scenes;
   }

   private void restore(final List<List<LauncherSlot>> scenes)
   {
      // The scene lists match tracks by position, since scenes() builds them in the same mTracks
      // order.
      for (int i = 0; i < mTracks.size(); i++)
         mTracks.get(i).setScenes(scenes.get(i));
   }

   @Override
   public boolean acquire(final AbstractTrack track, final String actionName)
   {
      mBefore.clear();
      mBefore.addAll(scenes());
      // With no recorder, acquire still takes the snapshot and returns true, and release then
      // records nothing.
      mRecorder = UndoRecorder.forObject(track);
      if (mRecorder != null)
         mRecorder.begin(actionName);
      return true;
   }

   @Override
   public void release()
   {
      if (mRecorder == null)
         return;
      // Copies the snapshot because the next acquire clears and refills mBefore, which would
      // otherwise change what undo restores.
      final List<List<LauncherSlot>> before = new ArrayList<>(mBefore);
      final List<List<LauncherSlot>> after = scenes();
      mRecorder.recordChange(() -> restore(before), () -> restore(after));
      mRecorder.commit();
      // Clearing the recorder means a second release without a new acquire records nothing.
      mRecorder = null;
   }
}
