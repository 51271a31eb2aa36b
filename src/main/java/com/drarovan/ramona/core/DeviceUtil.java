package com.drarovan.ramona.core;

public interface DeviceUtil
{

   static boolean isSame(final ModelObject modelObject, final ModelObject modelObject2)
   {
      return false;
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
