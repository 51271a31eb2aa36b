/*
 * A toolbar widget that counts as accessible until it is disposed. It has two change hooks that
 * both forward the key, the source and the new value to dispatchEvent.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public abstract class AbstractNode extends ToolbarWidget
{
   public boolean isAccessible()
   {
      return !isDisposed();
   }

   /**
    * Tells the descriptor's observers before the value is stored; instance listeners are told by the caller.
    */
   protected void recordChange(final FeatureDescriptor key, final Binding source, final Object newValue)
   {
      dispatchEvent(key, source, newValue);
   }

   protected void beforeChange(final FeatureDescriptor key, final Binding source, final Object newValue)
   {
      // Dispatches exactly as recordChange does; the two differ only in name.
      dispatchEvent(key, source, newValue);
   }}
