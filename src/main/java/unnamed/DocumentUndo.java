/*
 * Puts changes to a node into its document's undo history. The recorder is looked up from the node
 * on every call, and a node with no recorder just has its change run, or its undo/redo pair
 * dropped, without any record.
 */
package unnamed;

import com.drarovan.ramona.core.UndoRecorder;

/**
 * Records a change of a node into the undo history of the document it is in, if it is in one.
 */
public class DocumentUndo
{
   /**
    * Runs the change as one step of that name in the undo history of the node's document; a change that
    * records its own parts joins them to the step.
    */
   public static void step(final Object node, final String label, final Runnable change)
   {
      final UndoRecorder recorder = UndoRecorder.forObject(node);
      if (recorder != null)
         recorder.begin(label);
      // The finally block commits the step even when the change throws, so a step begun here is
      // not left open.
      try
      {
         change.run();
      }
      finally
      {
         if (recorder != null)
            recorder.commit();
      }
   }

   public static void record(final Object node, final Runnable undo, final Runnable redo)
   {
      final UndoRecorder recorder = UndoRecorder.forObject(node);
      // With no recorder, neither runnable is kept or run.
      if (recorder != null)
         recorder.recordChange(undo, redo);
   }
}
