/*
 * An abstract parameter node that is also a ParameterElement, and forwards property-change notices
 * to dispatchEvent.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;

public abstract class ParameterObject extends ParameterNode implements ParameterElement
{
   /**
    * Tells the descriptor's observers before the value is stored; instance listeners are told by the caller.
    */
   protected void notifyPropertyChanging(final FeatureDescriptor property, final Binding source, final Object newValue)
   {
      // Passes all three arguments to dispatchEvent unchanged.
      dispatchEvent(property, source, newValue);
   }
}
