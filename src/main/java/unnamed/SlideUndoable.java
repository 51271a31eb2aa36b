/*
 * An UndoableAction subclass whose two constructors have empty bodies.
 */
package unnamed;

import com.drarovan.ramona.core.UndoableAction;
import java.util.Collection;

public class SlideUndoable extends UndoableAction
{
   public SlideUndoable()
   {
   }
   public SlideUndoable(ClipActionBase clipActionBase, Collection items)
   {
   }
}
