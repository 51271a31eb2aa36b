/*
 * Both lists are raw and untyped, so callers cast each element themselves.
 */
package unnamed;

import java.util.List;

/**
 * The notes of a clip: its note keys and its note lists.
 */
public interface NoteContent
{
   List getNoteKeys();
   List getNoteLists();
}
