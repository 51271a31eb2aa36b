/*
 * Gives access to the undo recorder of the implementing document.
 */
package unnamed;

import com.drarovan.ramona.core.UndoRecorder;

/**
 * A document with an undo history.
 */
public interface UndoHost
{
   UndoRecorder getUndoRecorder();
}
