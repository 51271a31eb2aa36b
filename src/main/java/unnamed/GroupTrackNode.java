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
   private final List<AbstractTrack> mMainTracks = new ArrayList<>();
   private final List<AbstractTrack> mEffectTracks = new ArrayList<>();
   private MasterTrack mMasterTrack;

   public GroupTrackNode(final String name, final int sceneCount)
   {
      super(name, sceneCount);
   }

   private void adopt(final AbstractTrack track)
   {
      track.setParent(null, this);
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

   public EffectTrack addEffectTrack(final String name)
   {
      final EffectTrack track = new EffectTrack(name, getChildCount());
      adopt(track);
      mEffectTracks.add(track);
      return track;
   }

   public MasterTrack setMasterTrack(final String name)
   {
      mMasterTrack = new MasterTrack(name, getChildCount());
      adopt(mMasterTrack);
      return mMasterTrack;
   }

   public void removeTrack(final AbstractTrack track)
   {
      if (mMainTracks.remove(track) || mEffectTracks.remove(track))
         track.setParent(null, null);
   }

   /** Main tracks, then effect tracks, then the master track. */
   @Override
   public List getChildren()
   {
      final List<TrackItem> children = new ArrayList<>();
      for (final AbstractTrack track : mMainTracks)
         children.add((TrackItem) track);
      for (final AbstractTrack track : mEffectTracks)
         children.add((TrackItem) track);
      if (mMasterTrack != null)
         children.add(mMasterTrack);
      return children;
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
      return new ArrayList<>(mMainTracks);
   }

   @Override
   public List getEffectTracks()
   {
      return new ArrayList<>(mEffectTracks);
   }

   private List<AbstractTrack> allTracks()
   {
      final List<AbstractTrack> all = new ArrayList<>(mMainTracks);
      all.addAll(mEffectTracks);
      if (mMasterTrack != null)
         all.add(mMasterTrack);
      return all;
   }

   @Override
   public void markEnabled(final boolean enabled)
   {
      setEnabled(enabled);
   }

   @Override
   public void recomputeEnabled()
   {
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
      return mEffectTracks.size();
   }

   @Override
   public Object getTarget(final int index)
   {
      return mEffectTracks.get(index);
   }
}
