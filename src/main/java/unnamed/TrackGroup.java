/*
 * The operations a track group offers: its master track, main and effect tracks by index with
 * their counts and lists, per-profile state, a slot total, and calls that mark or recompute its
 * enabled, active, selected and monitoring state.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackItem;

public interface TrackGroup
{
   boolean isFrozenOrInGroup();
   AbstractTrack getMasterTrack();
   ProfileActivity getProfileState(String profile);
   boolean checkActiveOn(String name, TrackGroup trackGroup);
   int getMainTrackCount();
   int indexOfMainTrack(TrackItem trackItem);
   AbstractTrack getMainTrack(int index);
   int indexOfEffectTrack(ChannelTrack channelTrack);
   int getEffectTrackCount();
   AbstractTrack getEffectTrack(int index);
   void markEnabled(boolean flag);
   void recomputeEnabled();
   void markActive();
   void recomputeActive(boolean flag);
   void markSelected(boolean flag);
   void recomputeSelected();
   java.util.List getMainTracks();
   java.util.List getEffectTracks();
   void activateMasterOnly();
   void recomputeMonitoring();
   int getTotalSlotCount();
   /** Adds a new main track at the index and returns it. */
   AbstractTrack addMainTrack(int index);
}
