package unnamed;

public interface NoteList
{
   int size();
   NoteEvent get(int p0);
   java.lang.Iterable<NoteEvent> getAll();
}
