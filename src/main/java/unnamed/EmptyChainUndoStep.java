/*
 * An undo step built for a drum rack device that adds no members of its own to UndoableAction.
 */
package unnamed;

import com.drarovan.ramona.core.UndoableAction;

public class EmptyChainUndoStep extends UndoableAction
{

   public EmptyChainUndoStep(final DrumRackDevice drumRackDevice)
   {
   }
}
