/*
 * Creates count display bindings up front, indexed 0 to count-1, all with the same width. The
 * free-index count is simply the list size, which never changes after construction. get throws for
 * an index outside that range.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// The project's displays that slot windows bind to, by index.
public class ProjectBindings
{
   private final List<DisplayBinding> bindings = new ArrayList<>();

   public ProjectBindings(int count, double width)
   {
      for (int index = 0; index < count; ++index)
         bindings.add(new DisplayBinding(index, width));
   }

   public int getFreeIndicesCount()
   {
      return bindings.size();
   }

   public SlotBinding get(int index)
   {
      return bindings.get(index);
   }
}
