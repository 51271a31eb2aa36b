/*
 * An immutable event that carries the Binding it came from, fixed when it is built.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class ActivityEvent
{
   private final Binding mSource;

   public ActivityEvent(final Binding source)
   {
      mSource = source;
   }

   public Binding getSource()
   {
      return mSource;
   }
}
