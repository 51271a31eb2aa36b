/*
 * A Binding exposing an empty NoteList: size 0, get null, and getAll an immutable empty list.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import java.util.List;

public class Automation extends Binding implements NoteList
{
   public int size()
   {
      return 0;
   }

   public NoteEvent get(final int index)
   {
      return null;
   }

   public Iterable<NoteEvent> getAll()
   {
      return List.of();
   }
}
