package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceHost2;
import java.util.List;
import unnamed.ActionInfo;

public class InsertDroppedChainsTask
{

   public InsertDroppedChainsTask(final ParallelChainDevice parallelChainDevice, final DeviceHost2 host, final boolean flag, final int insertIndex, final List<DeviceChain> oldChains, final ActionInfo info)
   {
   }
}
