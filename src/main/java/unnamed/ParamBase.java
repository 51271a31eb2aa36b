/*
 * An abstract Binding that reports itself accessible exactly while isDisposed returns false.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public abstract class ParamBase extends Binding
{
   public boolean isAccessible()
   {
      return !isDisposed();
   }

   /**
    * Tells the descriptor's observers before the value is stored; instance listeners are told by the caller.
    */
   protected void recordFieldChange(final FeatureDescriptor field, final Binding source, final Object newValue)
   {
      // Only the descriptor's observers are told here; nothing is stored, so the caller stores the
      // value after this returns.
      dispatchEvent(field, source, newValue);
   }
}
