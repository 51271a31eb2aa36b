/*
 * Static helpers that relate model objects. isSame matches a DeviceChain through its owner against
 * a device's exact class. isLinked compares the project hosts found through a chain or a
 * ParamSource2. descendants streams a node, plus a multisample's zone resources, filtered by
 * simple class name.
 */
package com.drarovan.ramona.core;

public interface DeviceUtil
{

   /**
    * Whether the item belongs to a device of the same class as the device: a chain by its owner.
    */
   static boolean isSame(final ModelObject item, final ModelObject device)
   {
      // A chain is judged by its owner; anything else is judged by itself.
      final Object owner = item instanceof com.drarovan.flt.document.core.master.device.DeviceChain
                           ? ((com.drarovan.flt.document.core.master.device.DeviceChain) item).getOwner()
                           : item;
      // Uses exact class equality, so a subclass of the device's class does not match, and a null
      // owner gives false.
      return owner != null && owner.getClass() == device.getClass();
   }

   /**
    * Whether both are in the same project: they have the same host there.
    */
   static boolean isLinked(final Linkable linkable, final Linkable linkable2)
   {
      final Object host = hostOf(linkable);
      // Two objects without a host give false rather than true, because a null host is rejected
      // first.
      return host != null && host == hostOf(linkable2);
   }

   private static Object hostOf(final Linkable linkable)
   {
      if (linkable instanceof com.drarovan.flt.document.core.master.device.DeviceChain)
         return ((com.drarovan.flt.document.core.master.device.DeviceChain) linkable).getHost();
      if (linkable instanceof unnamed.ParamSource2)
         return ((unnamed.ParamSource2) linkable).getChild(unnamed.DeviceHost2.class);
      // Anything that is neither a chain nor a ParamSource2 has no host.
      return null;
   }

   /**
    * The node and the nodes under it whose kind has the given name, any kind for null: a node's kind is its
    * class's simple name, the nodes under a multisample are its zones' samples.
    */
   static java.util.stream.Stream<Binding> descendants(final Binding root, final String kind)
   {
      java.util.stream.Stream<Binding> nodes = java.util.stream.Stream.of(root);
      if (root instanceof unnamed.MultisampleResource)
         nodes = java.util.stream.Stream.concat(nodes, ((unnamed.MultisampleResource) root).getZones().stream()
            .map(zone -> (Binding) zone.getResource()));
      // Names must match exactly: kind "DataNode" keeps a node of class DataNode but not one of a
      // subclass. Each zone resource is cast to Binding, so a resource of another type throws
      // ClassCastException.
      return nodes.filter(node -> kind == null || kind.equals(node.getClass().getSimpleName()));
   }
}
