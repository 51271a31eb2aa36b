/*
 * Captures a list binding together with a registry size fixed at construction; the setting it
 * passes to ChildRef is always null.
 */
package com.drarovan.ramona.core;

/**
 * A list as its listeners see it, with the registry's size at the time.
 */
public class ListSnapshot extends ChildRef
{
   private final int mRegistrySize;

   public ListSnapshot(final Binding list, final int registrySize)
   {
      super(list, null);
      mRegistrySize = registrySize;
   }

   public int getRegistrySize()
   {
      return mRegistrySize;
   }
}
