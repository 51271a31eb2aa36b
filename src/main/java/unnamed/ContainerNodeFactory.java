package unnamed;

import com.drarovan.ramona.core.Device;

public class ContainerNodeFactory implements DeviceFactory, BindingFactory
{
   public static final ContainerNodeFactory INSTANCE = new ContainerNodeFactory();

   public Device copy(final Device node)
   {
      return node;
   }
}
