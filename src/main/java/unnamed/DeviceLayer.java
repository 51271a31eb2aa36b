package unnamed;

import com.drarovan.ramona.core.Binding;

/**
 * One layer (chain) of a layered device.
 */
public class DeviceLayer extends Binding
{
   private final String mName;

   public DeviceLayer(final String name)
   {
      mName = name;
   }

   public String getName()
   {
      return mName;
   }
}
