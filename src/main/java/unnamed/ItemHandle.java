/*
 * Abstract Binding whose setParent ignores both of its arguments.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public abstract class ItemHandle extends Binding
{
   public void setParent(ChangeSource changeSource, Binding binding)
   {
   }

}
