/*
 * Every accessor has a default that answers null, so implementers override only what they can
 * supply. Callers must treat null from any of these accessors as absent, because nothing here
 * guarantees a value.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

public interface Named
{
   default String getName()
   {
      return null;
   }
   default DetailView getPlaceholderView()
   {
      return null;
   }
   default Slot getSlot()
   {
      return null;
   }
   default ParameterRef getRef()
   {
      return null;
   }
   default Item getParentItem()
   {
      return null;
   }
   default Device getDevice()
   {
      return null;
   }
   default ParamBinding getParamBinding()
   {
      return null;
   }
   default Mixer getMixer()
   {
      return null;
   }
   default Binding getBinding()
   {
      return null;
   }
}
