/*
 * Abstract Binding whose readability is exactly whether access is allowed.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public abstract class BaseDevice extends Binding
{
   public boolean canRead()
   {
      return isAccessAllowed();
   }
}
