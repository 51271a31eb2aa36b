/*
 * Slot whose group, send list and indexed send all return null and whose setters do nothing, so
 * callers must be ready for null from getSends and getSend.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import java.util.List;

public class SendSlot extends Binding
{
   public Object getGroup()
   {
      return null;
   }

   public List<Send> getSends()
   {
      return null;
   }

   public void setActive(final boolean active)
   {
   }

   public void collectElements(final List items)
   {
   }

   public Send getSend(final int index)
   {
      return null;
   }
}
