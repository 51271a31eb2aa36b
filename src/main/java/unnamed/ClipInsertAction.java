/*
 * Inserts clip content at an arranger insertion point as a queued task, then tells the host the
 * insert is done. The clip owner comes from the clip itself when it is a ClipOwner; otherwise it
 * comes from the track view the clip adapts to. The TaskResult override casts its result to
 * ActionInfo and forwards it.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.clip.ArrangerClipInsertionPoint;

class ClipInsertAction extends InsertTask
{

  ClipInsertAction(ClipInsertHost host, ActionContext context, ActionQueue queue, int index, ArrangerClipInsertionPoint insertionPoint, ClipContent content) {
    super(context, queue, index);
    this.host = host;
    this.insertionPoint = insertionPoint;
    this.content = content;
  }

  protected void insertClip(ActionInfo info) {
    DeviceHost2 target = (DeviceHost2) this.insertionPoint.getLocation();
    ClipView clip = this.insertionPoint.getClip();
    ClipOwner clipOwner = null;
    if (clip instanceof ClipOwner) {
      clipOwner = (ClipOwner) clip;
    } else if (clip instanceof ClipView) {
      ClipView clipView = (ClipView) clip;
      TrackView trackView = (TrackView) clipView.getAdapter(TrackView.class);
      clipOwner = trackView.getClipOwner();
    }

    ClipInserter.insert(target, this.content, clipOwner);
    // The host is told only after ClipInserter.insert returns.
    this.host.finishInsert(info);
  }

  @Override
  protected void insertClip(TaskResult result) {
    insertClip((ActionInfo) result);
  }

  final ClipInsertHost host;

  final ArrangerClipInsertionPoint insertionPoint;

  final ClipContent content;
}
