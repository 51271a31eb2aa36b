/*
 * Undoable action; neither constructor stores its arguments, so instances keep no clip action or
 * items.
 */
package unnamed;

import com.drarovan.ramona.core.UndoableAction;
import java.util.Collection;

public class TransposeUndoable extends UndoableAction
{
   public TransposeUndoable()
   {
   }
   public TransposeUndoable(ClipActionBase clipActionBase, Collection items)
   {
   }
}
