/*
 * Holds one selected track set by selectTrack. getTrack hides a slot track whose document is null
 * but keeps the stored reference, so the track reappears once it rejoins a document.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

/**
 * The project's cursor track: the track selected for what the user adds, such as a file picked in the
 * browser.
 */
public class CursorTrack2 extends Binding
{
   private AbstractTrack mTrack;

   /** The track selected; none while it is out of its document (removed: undo brings it back). */
   public AbstractTrack getTrack()
   {
      return mTrack instanceof SlotTrack && ((SlotTrack) mTrack).getDocument() == null ? null : mTrack;
   }

   public void selectTrack(final AbstractTrack track)
   {
      // Passing null clears the selection.
      mTrack = track;
   }
}
