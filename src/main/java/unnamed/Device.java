/*
 * An abstract device container that is also an entity and a device item, element, data and
 * device-like. It has no chain context, no main kind, no kind flags (0) and no parameter source.
 */
package unnamed;

/**
 * A device container that is a device: what resolving a container as a device gives.
 */
public abstract class Device extends DeviceContainer
   implements com.drarovan.ramona.core.Entity, DeviceItem, DeviceElement, DeviceData, DeviceLike
{

   public ChainContext getChainContext()
   {
      return null;
   }

   public DeviceKind getMainKind()
   {
      return null;
   }

   public int getKindFlags()
   {
      return 0;
   }

   public ParamSource2 getSource()
   {
      return null;
   }
}
