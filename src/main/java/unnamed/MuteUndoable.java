/*
 * An UndoableAction that keeps no state; neither constructor stores anything.
 */
package unnamed;

import com.drarovan.ramona.core.UndoableAction;

public class MuteUndoable extends UndoableAction
{
   public MuteUndoable()
   {
   }
   public MuteUndoable(ClipActionBase clipActionBase)
   {
   }
}
