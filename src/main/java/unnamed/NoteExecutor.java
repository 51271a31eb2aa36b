/*
 * Hands out the NoteHandler for a collection of note keys, with a create flag passed through.
 */
package unnamed;

import java.util.Collection;

public interface NoteExecutor
{
   NoteHandler getHandler(Collection noteKeys, boolean create);
}
