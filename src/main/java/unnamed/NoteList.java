/*
 * An indexed list of NoteEvent values, read by position or all together.
 */
package unnamed;

public interface NoteList
{
   int size();
   NoteEvent get(int index);
   java.lang.Iterable<NoteEvent> getAll();
}
