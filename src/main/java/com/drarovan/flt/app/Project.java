package com.drarovan.flt.app;

import com.drarovan.flt.document.core.master.device.DeviceChain;
import unnamed.DocumentRoot;

/**
 * The project document: the instrument track's device chain.
 */
public class Project implements DocumentRoot
{
   private final DeviceChain mInstrumentChain;

   public Project(final DeviceChain instrumentChain)
   {
      mInstrumentChain = instrumentChain;
   }

   public DeviceChain getInstrumentChain()
   {
      return mInstrumentChain;
   }
}
