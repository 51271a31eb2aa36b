/*
 * Carries the Binding an event came from, fixed once at construction.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class DirtyEvent
{
   private final Binding mSource;

   public DirtyEvent(final Binding source)
   {
      mSource = source;
   }

   public Binding getSource()
   {
      return mSource;
   }
}
