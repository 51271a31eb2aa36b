/*
 * create keeps a lane model and its controller and leaves the track null, while createForTrack
 * keeps only the track and leaves the lane and controller null. The constructor is private, so
 * these two factories are the only way to make one, and whichever getter returns non-null shows
 * which kind it is.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.LaneModel;

/**
 * The view of one arranger lane: a lane model shown under a controller, or a track's own lane.
 */
public class LaneView extends LevelRef implements ArrangerLane
{
   private final LaneModel mLane;
   private final ChannelTrack mTrack;
   private final DomainController mController;

   private LaneView(final LaneModel lane, final ChannelTrack track, final DomainController controller)
   {
      mLane = lane;
      mTrack = track;
      mController = controller;
   }

   public static LevelRef createForTrack(final ChannelTrack track)
   {
      return new LaneView(null, track, null);
   }

   public static LaneView create(final LaneModel lane, final DomainController controller)
   {
      return new LaneView(lane, null, controller);
   }

   public LaneModel getLane()
   {
      return mLane;
   }

   public ChannelTrack getTrack()
   {
      return mTrack;
   }

   public DomainController getController()
   {
      return mController;
   }
}
