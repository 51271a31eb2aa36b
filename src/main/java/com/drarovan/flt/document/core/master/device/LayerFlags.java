/*
 * View over one chain that reads and writes the chain's enabled flag directly, keeping no state of
 * its own.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * The layer flags of a chain: whether it plays as a layer, which is the chain's enabled property.
 */
public class LayerFlags
{
   private final DeviceChain mChain;

   /**
    * Package-private, so only code in this package creates these views.
    */
   LayerFlags(final DeviceChain chain)
   {
      mChain = chain;
   }

   public boolean isEnabled()
   {
      return mChain.isEnabled();
   }

   public void setEnabled(final boolean enabled)
   {
      mChain.setEnabled(enabled);
   }
}
