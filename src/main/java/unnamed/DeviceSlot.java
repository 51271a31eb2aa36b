package unnamed;

import com.drarovan.ramona.core.Binding;

public class DeviceSlot extends Binding
{
   public DeviceContent getContent()
   {
      return null;
   }
}
