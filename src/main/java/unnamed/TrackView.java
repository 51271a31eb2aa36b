/*
 * Track widget also acting as Device and CoreListener; create returns instances already
 * initialized, and getClipOwner always answers null.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class TrackView extends AbstractTrackWidget implements PeerView, Device, CoreListener
{
   public static TrackView create()
   {
      final TrackView view = new TrackView();
      view.initialize();
      return view;
   }
   public ClipOwner getClipOwner()
   {
      return null;
   }
}
