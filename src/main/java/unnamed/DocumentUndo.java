package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.UndoRecorder;

/**
 * Records a change of a node into the undo history of the document it is in, if it is in one.
 */
public class DocumentUndo
{
   public static void record(final Binding node, final Runnable undo, final Runnable redo)
   {
      for (Binding n = node; n != null; n = n.getParent())
         if (n instanceof UndoHost)
         {
            final UndoRecorder recorder = ((UndoHost) n).getUndoRecorder();
            recorder.recordChange(undo, redo);
            recorder.endChange();
            return;
         }
   }
}
