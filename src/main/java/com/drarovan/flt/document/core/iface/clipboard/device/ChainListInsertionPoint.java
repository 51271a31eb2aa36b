package com.drarovan.flt.document.core.iface.clipboard.device;

import com.drarovan.flt.document.core.master.device.ParallelChainDevice;
import unnamed.InsertionMode;

/**
 * An insertion point inside the chain list of a ParallelChainDevice; it keeps that device and
 * hands it back from getChainList.
 */
public class ChainListInsertionPoint implements unnamed.InsertionPoint
{
   private final ParallelChainDevice chainList;

   public ChainListInsertionPoint(final ParallelChainDevice parallelChainDevice, final Object value, final InsertionMode mode)
   {
      this.chainList = parallelChainDevice;
   }
   /** The parallel chain device whose chain list the point is in. */
   public Object getChainList()
   {
      return chainList;
   }
}
