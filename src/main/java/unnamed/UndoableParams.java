/*
 * Pairs a note executor with a state object, both read through getters.
 */
package unnamed;

public interface UndoableParams
{
   NoteExecutor getExecutor();
   Object getState();
}
