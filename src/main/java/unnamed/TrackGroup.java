package unnamed;

import com.drarovan.flt.document.core.iface.TrackItem;

public interface TrackGroup
{
   boolean isFrozenOrInGroup();
   AbstractTrack getMasterTrack();
   ProfileActivity getProfileState(String profile);
   boolean checkActiveOn(String p0, TrackGroup p1);
   int getMainTrackCount();
   int indexOfMainTrack(TrackItem p0);
   AbstractTrack getMainTrack(int p0);
   int indexOfEffectTrack(ChannelTrack p0);
   int getEffectTrackCount();
   AbstractTrack getEffectTrack(int p0);
   void markEnabled(boolean p0);
   void recomputeEnabled();
   void markActive();
   void recomputeActive(boolean p0);
   void markSelected(boolean p0);
   void recomputeSelected();
   java.util.List getMainTracks();
   java.util.List getEffectTracks();
   void activateMasterOnly();
   void recomputeMonitoring();
   int getTotalSlotCount();
   /** Adds a new main track at the index and returns it. */
   AbstractTrack addMainTrack(int index);
}
