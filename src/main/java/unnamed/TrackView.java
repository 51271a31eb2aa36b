package unnamed;

import com.drarovan.ramona.core.Device;

public class TrackView extends AbstractTrackWidget implements PeerView, Device, AbstractNode, CoreListener
{
   public static TrackView create()
   {
      return null;
   }
   public ClipOwner getClipOwner()
   {
      return null;
   }
}
