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
      final UndoRecorder recorder = UndoRecorder.forObject(node);
      if (recorder != null)
      {
         recorder.recordChange(undo, redo);
         recorder.endChange();
      }
   }
}
