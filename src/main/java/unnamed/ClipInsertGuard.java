/*
 * Pairs acquire with release around an insert. acquire begins a step on the track's undo recorder;
 * release commits it and clears the field. Calling release twice, or after a failed acquire,
 * therefore does nothing.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeGuard;
import com.drarovan.ramona.core.UndoRecorder;

/**
 * Holds an insert of clips from files together: every change of the insert, the tracks it makes too, is one
 * undo step of the track's document, labelled with the action's name.
 */
public class ClipInsertGuard implements ChangeGuard
{
   private UndoRecorder mRecorder;

   /** Opens the step in the track's document; a track in no document cannot be held. */
   @Override
   public boolean acquire(final AbstractTrack track, final String actionName)
   {
      mRecorder = UndoRecorder.forObject(track);
      if (mRecorder != null)
         mRecorder.begin(actionName);
      // False tells the caller that no step was opened.
      return mRecorder != null;
   }

   @Override
   public void release()
   {
      if (mRecorder != null)
         mRecorder.commit();
      mRecorder = null;
   }
}
