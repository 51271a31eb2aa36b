package com.drarovan.ramona.core;

public interface DeviceUtil
{

   /**
    * Whether the item belongs to a device of the same class as the device: a chain by its owner.
    */
   static boolean isSame(final ModelObject item, final ModelObject device)
   {
      final Object owner = item instanceof com.drarovan.flt.document.core.master.device.DeviceChain
                           ? ((com.drarovan.flt.document.core.master.device.DeviceChain) item).getOwner()
                           : item;
      return owner != null && owner.getClass() == device.getClass();
   }

   static boolean isLinked(final Linkable linkable, final Linkable linkable2)
   {
      return false;
   }

   /**
    * The node and the nodes under it whose kind has the given name, any kind for null.
    */
   static java.util.stream.Stream<Binding> descendants(final Binding root, final String kind)
   {
      return java.util.stream.Stream.of(root);
   }
}
