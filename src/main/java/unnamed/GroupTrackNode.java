/*
 * Keeps the group's tracks in three places: an ordered list of main tracks that also holds nested
 * groups, an ordered list of effect tracks and an optional master track. Every track enters
 * through adopt, which parents it to this node and touches its mixer. Scene operations run on the
 * group through the superclass first and are then repeated with the same arguments on each track
 * in allTracks, master included. The recompute methods derive each state from the tracks, while
 * the mark methods set the group's own flag directly.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrack;
import com.drarovan.flt.document.core.iface.TrackItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A group track: its main tracks, its effect tracks and its master track, each with as many scenes
 * as the group. The group is enabled, active or selected while one of its tracks is. Its effect
 * tracks are the send targets of its tracks' mixers.
 */
public class GroupTrackNode extends SlotTrack implements TrackGroup, GroupTrack, com.drarovan.flt.document.core.iface.SendTargetGroup
{
   /**
    * This order is the one getChildren, getMainTrack and indexOfMainTrack use; nested groups count
    * as main tracks here.
    */
   private final List<AbstractTrack> mMainTracks = new ArrayList<>();
   private final List<AbstractTrack> mEffectTracks = new ArrayList<>();
   /**
    * Null until setMasterTrack; allTracks and getChildren leave it out while it is null.
    */
   private MasterTrack mMasterTrack;

   public GroupTrackNode(final String name, final int sceneCount)
   {
      super(name, sceneCount);
   }

   /** Hangs the track under the group; its mixer gets a send to each of the group's effect tracks. */
   private void adopt(final AbstractTrack track)
   {
      // Parents the track first; the cast on the next call means only SlotTrack subclasses can be
      // adopted, anything else throwing ClassCastException after being parented.
      track.setParent(null, this);
      ((SlotTrack) track).getMixer();
   }

   public MainTrack addMainTrack(final String name)
   {
      final MainTrack track = new MainTrack(name, getChildCount());
      adopt(track);
      mMainTracks.add(track);
      return track;
   }

   @Override
   public AbstractTrack addMainTrack(final int index)
   {
      // Default names count main tracks: with two present the new one is "Track 3"; an index past
      // the end appends.
      final MainTrack track = new MainTrack("Track " + (mMainTracks.size() + 1), getChildCount());
      adopt(track);
      mMainTracks.add(Math.min(index, mMainTracks.size()), track);
      return track;
   }

   public GroupTrackNode addGroupTrack(final String name)
   {
      final GroupTrackNode group = new GroupTrackNode(name, getChildCount());
      adopt(group);
      mMainTracks.add(group);
      return group;
   }

   /** Adds an effect track; every track of the group gets a send to it. */
   public EffectTrack addEffectTrack(final String name)
   {
      final EffectTrack track = new EffectTrack(name, getChildCount());
      adopt(track);
      mEffectTracks.add(track);
      // Runs after the add, so the new effect track is already among the targets each mixer syncs
      // against.
      syncTrackSends();
      return track;
   }

   /** Gives the mixer of each track of the group a send to each effect track, and no other. */
   public void syncTrackSends()
   {
      for (final AbstractTrack track : allTracks())
         ((SlotTrack) track).syncSends();
   }

   /** A new track of the template's kind, main or effect, with the group's scenes and fixed slots. */
   SlotTrack createTrack(final SlotTrack template, final String name)
   {
      final SlotTrack track = template.isEffectTrack() ? new EffectTrack(name, getChildCount()) : new MainTrack(name, getChildCount());
      // The new track is neither adopted nor listed, so it stays outside the group until
      // insertTrack places it.
      track.setFixedCount(getFixedCount());
      return track;
   }

   /** The track's place among the group's tracks of its kind, main (groups too) or effect; -1 for none. */
   public int indexOfTrack(final AbstractTrack track)
   {
      // The master track sits in neither list, so it gives -1 like a track from another group.
      return track.isEffectTrack() ? mEffectTracks.indexOf(track) : mMainTracks.indexOf(track);
   }

   /** Puts the track at the index among the group's tracks of its kind. */
   public void insertTrack(final AbstractTrack track, final int index)
   {
      final List<AbstractTrack> tracks = track.isEffectTrack() ? mEffectTracks : mMainTracks;
      adopt(track);
      // The index is clamped to 0..size: with three tracks, -2 inserts first and 9 appends.
      tracks.add(Math.max(0, Math.min(index, tracks.size())), track);
   }

   /** Moves the track to the index among the group's tracks of its kind. */
   public void moveTrack(final AbstractTrack track, final int index)
   {
      // A track outside the group is ignored rather than adopted.
      if (indexOfTrack(track) < 0)
         return;
      (track.isEffectTrack() ? mEffectTracks : mMainTracks).remove(track);
      // The track was removed just above, so the index counts the list without it: moving the
      // first of three to 2 puts it last.
      insertTrack(track, index);
   }

   public MasterTrack setMasterTrack(final String name)
   {
      mMasterTrack = new MasterTrack(name, getChildCount());
      adopt(mMasterTrack);
      return mMasterTrack;
   }

   public void removeTrack(final AbstractTrack track)
   {
      // The || stops at the first list holding the track; only a track found in a list is
      // detached.
      if (mMainTracks.remove(track) || mEffectTracks.remove(track))
         track.setParent(null, null);
   }

   /** Main tracks, then effect tracks, then the master track. */
   @Override
   public List getChildren()
   {
      // A new list each call; the casts require every main and effect track to be a TrackItem.
      final List<TrackItem> children = new ArrayList<>();
      for (final AbstractTrack track : mMainTracks)
         children.add((TrackItem) track);
      for (final AbstractTrack track : mEffectTracks)
         children.add((TrackItem) track);
      if (mMasterTrack != null)
         children.add(mMasterTrack);
      return children;
   }

   // Scenes: a change of the group's scenes reaches each of its tracks, so their slots stay in step.

   @Override
   public void removeSceneAt(final int index)
   {
      // The group changes first, then each track with the same index, so they keep matching scene
      // layouts.
      super.removeSceneAt(index);
      allTracks().forEach(track -> track.removeSceneAt(index));
   }

   /** Inserts an empty scene at the index, on the group and each of its tracks. */
   public void insertScene(final int index)
   {
      // The one index serves as both the list and the position: insertScene(2) passes {2} and 2.
      insertIndices(new int[] {index}, index);
   }

   @Override
   protected void insertIndices(final int[] indices, final int index)
   {
      super.insertIndices(indices, index);
      allTracks().forEach(track -> track.insertIndices(indices, index));
   }

   @Override
   protected void setIndices(final int[] indices, final int index)
   {
      super.setIndices(indices, index);
      allTracks().forEach(track -> track.setIndices(indices, index));
   }

   @Override
   protected void removeIndices(final int[] indices)
   {
      super.removeIndices(indices);
      allTracks().forEach(track -> track.removeIndices(indices));
   }

   @Override
   public void clearScenes()
   {
      super.clearScenes();
      allTracks().forEach(AbstractTrack::clearScenes);
   }

   @Override
   public void addSceneSet(final java.util.Set scenes)
   {
      super.addSceneSet(scenes);
      allTracks().forEach(track -> track.addSceneSet(scenes));
   }

   @Override
   public boolean checkActiveOn(final String profile, final TrackGroup main)
   {
      return super.checkActiveOn(profile, main);
   }

   @Override
   public AbstractTrack getMasterTrack()
   {
      return mMasterTrack;
   }

   @Override
   public int getMainTrackCount()
   {
      return mMainTracks.size();
   }

   @Override
   public int indexOfMainTrack(final TrackItem track)
   {
      return mMainTracks.indexOf(track);
   }

   @Override
   public AbstractTrack getMainTrack(final int index)
   {
      return mMainTracks.get(index);
   }

   @Override
   public int indexOfEffectTrack(final ChannelTrack track)
   {
      return mEffectTracks.indexOf(track);
   }

   @Override
   public int getEffectTrackCount()
   {
      return mEffectTracks.size();
   }

   @Override
   public AbstractTrack getEffectTrack(final int index)
   {
      return mEffectTracks.get(index);
   }

   @Override
   public List getMainTracks()
   {
      // A copy, so callers cannot change the group's list through it; getEffectTracks does the
      // same.
      return new ArrayList<>(mMainTracks);
   }

   @Override
   public List getEffectTracks()
   {
      return new ArrayList<>(mEffectTracks);
   }

   private List<AbstractTrack> allTracks()
   {
      // Main, then effect, then master, the order getChildren uses; being a new list, it stays
      // unchanged if a per-track call alters the group.
      final List<AbstractTrack> all = new ArrayList<>(mMainTracks);
      all.addAll(mEffectTracks);
      if (mMasterTrack != null)
         all.add(mMasterTrack);
      return all;
   }

   @Override
   public void markEnabled(final boolean enabled)
   {
      // Sets only the group's own flag and leaves its tracks as they are.
      setEnabled(enabled);
   }

   @Override
   public void recomputeEnabled()
   {
      // A group with no tracks ends disabled, since anyMatch over an empty stream is false.
      setEnabled(allTracks().stream().anyMatch(AbstractTrack::isEnabled));
   }

   @Override
   public void markActive()
   {
      setActive(true);
   }

   @Override
   public void recomputeActive(final boolean notify)
   {
      // With one active track of three the group becomes active; with none, or no tracks, it
      // becomes inactive.
      setActive(allTracks().stream().anyMatch(AbstractTrack::isActive));
   }

   @Override
   public void markSelected(final boolean selected)
   {
      setSelected(selected);
   }

   @Override
   public void recomputeSelected()
   {
      setSelected(allTracks().stream().anyMatch(AbstractTrack::isSelected));
   }

   /** Only the master track stays selected. */
   @Override
   public void activateMasterOnly()
   {
      // Deselects every other track; with no master track set, all tracks end deselected.
      for (final AbstractTrack track : allTracks())
         track.setSelected(track == mMasterTrack);
   }

   @Override
   public void recomputeMonitoring()
   {
      setMonitoring(allTracks().stream().anyMatch(AbstractTrack::isMonitoring));
   }

   // The group's effect tracks are what its tracks' mixers send to.
   @Override
   public int getTargetCount()
   {
      // Reads the same list as getTarget, so target i is effect track i and the count follows adds
      // and removes.
      return mEffectTracks.size();
   }

   @Override
   public Object getTarget(final int index)
   {
      return mEffectTracks.get(index);
   }
}
