package unnamed;

import com.drarovan.ramona.core.Device;

public interface ProcessorType extends AvailIdSet, ProcessorItemType, ProcessorNodeType, ProcessorHostType
{

   static final ProcessorType INSTANCE = null;

   default <T> T wrap(final Device device)
   {
      return null;
   }
}
