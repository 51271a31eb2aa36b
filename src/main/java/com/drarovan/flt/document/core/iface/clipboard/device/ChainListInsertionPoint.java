package com.drarovan.flt.document.core.iface.clipboard.device;

import com.drarovan.flt.document.core.master.device.ParallelChainDevice;
import unnamed.InsertionMode;

public class ChainListInsertionPoint implements unnamed.InsertionPoint
{

   public ChainListInsertionPoint(final ParallelChainDevice parallelChainDevice, final Object value, final InsertionMode mode)
   {
   }
}
