/*
 * A device factory named "container_node_factory" with id 0, whose copy returns the node it is
 * given, so no new device is made.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class ContainerNodeFactory extends DeviceFactory implements BindingFactory
{
   public static final ContainerNodeFactory INSTANCE = new ContainerNodeFactory();

   public ContainerNodeFactory()
   {
      super("container_node_factory", 0);
   }

   public Device copy(final Device node)
   {
      return node;
   }
}
