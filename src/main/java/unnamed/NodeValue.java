/*
 * An abstract Binding and ValueSource whose getHandle returns null unless a subclass overrides it.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public abstract class NodeValue extends Binding implements ValueSource
{
   public com.drarovan.flt.document.core.iface.DocumentHandle getHandle()
   {
      return null;
   }
}
