/*
 * Three operations that each take the same note keys and undoable params: execute, forward and
 * backward.
 */
package unnamed;

import java.util.Collection;

public interface NoteHandler
{
   void execute(Collection noteKeys, UndoableParams params);
   void forward(Collection noteKeys, UndoableParams params);
   void backward(Collection noteKeys, UndoableParams params);
}
