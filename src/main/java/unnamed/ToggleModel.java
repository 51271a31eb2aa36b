/*
 * Access to an enabled flag keyed by a binding model, with a protected write.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public class ToggleModel
{

   protected void setEnabled(final Binding model, final boolean value)
   {
   }

   public boolean isEnabled(final Binding model)
   {
      return false;
   }
}
