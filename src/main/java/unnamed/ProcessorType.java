/*
 * A type description shared through INSTANCE; because the constructor is public, further name and
 * id pairs can also be created.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class ProcessorType extends ChildTypeInfo implements ProcessorItemType, ProcessorNodeType, ProcessorHostType
{

   public static final ProcessorType INSTANCE = new ProcessorType("processor_type", 0);

   /**
    * The processor a node stands for: the node itself.
    */
   public Device wrap(final Device device)
   {
      return device;
   }

   public ProcessorType(final String name, final int id)
   {
      super(name, id);
   }
}
