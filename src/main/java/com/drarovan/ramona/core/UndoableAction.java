package com.drarovan.ramona.core;

import com.drarovan.flt.document.core.master.device.ParallelChainDevice;
import unnamed.DrumRackDevice;

public class UndoableAction
{

   public boolean begin(final ParallelChainDevice parallelChainDevice, final String string)
   {
      return false;
   }

   public void end()
   {
   }

   public boolean begin(final DrumRackDevice drumRackDevice, final String string)
   {
      return false;
   }

   public void commit()
   {
   }
}
