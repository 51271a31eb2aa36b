/*
 * Lets devices that hold chains be used alike: bracketing changes, ownership and membership
 * checks, removal and lock state. commonOwner finds the single owner shared by a list of chains.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

public interface ChainOwner
{
   /**
    * The owner all the chains share, else null.
    */
   static ChainOwner commonOwner(final List<DeviceChain> chains)
   {
      ChainOwner owner = null;
      for (final DeviceChain chain : chains)
      {
         // Examples: owners A, A give A; A, B give null; any chain without an owner gives null; an
         // empty list gives null.
         if (chain.getOwner() == null || owner != null && chain.getOwner() != owner)
            return null;
         owner = chain.getOwner();
      }
      return owner;
   }

   void beginChange();

   void endChange();

   boolean ownsChain(DeviceChain chain);

   void removeChain(DeviceChain chain, boolean dispose);

   boolean isLocked();

   boolean contains(DeviceChain chain);

   void detachChain(DeviceChain chain, boolean dispose);

   default void prepare()
   {
   }

   default void complete()
   {
   }
}
