package unnamed;

import com.drarovan.ramona.core.Binding;

/**
 * The project's cursor track: the track selected for what the user adds, such as a file picked in the
 * browser.
 */
public class CursorTrack2 extends Binding
{
   private AbstractTrack mTrack;

   public AbstractTrack getTrack()
   {
      return mTrack;
   }

   public void selectTrack(final AbstractTrack track)
   {
      mTrack = track;
   }
}
