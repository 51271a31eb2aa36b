package unnamed;

import com.drarovan.ramona.core.Binding;

public abstract class ModelNode extends Binding implements PeerNode
{
   public boolean isValid()
   {
      return !isDisposed();
   }

   /**
    * Tells the descriptor's observers before the value is stored; instance listeners are told by the caller.
    */
   protected void recordObjectChange(final FeatureDescriptor property, final Binding source, final Object newValue, final boolean owned)
   {
      dispatchEvent(property, source, newValue);
   }

   protected void recordNumberChange(final FeatureDescriptor property, final Binding source, final double newValue)
   {
      dispatchEvent(property, source, Double.valueOf(newValue));
   }
}
