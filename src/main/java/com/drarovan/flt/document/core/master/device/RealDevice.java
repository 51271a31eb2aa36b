/*
 * Processing device whose engine follows its host. setHost starts the engine when the device gains
 * a host and detaches and drops it when the host goes away; moving between two hosts does neither.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelEntity;
import com.drarovan.ramona.core.ModelObject;
import unnamed.DeviceHost2;

/**
 * A processing device the engine side resolves to itself. Its engine attaches to the registry's engine chains
 * when the device enters the project and detaches when it leaves.
 */
public abstract class RealDevice extends ProcessingDevice implements ModelObject, ModelEntity
{
   @Override
   protected Engine createEngine()
   {
      return new Engine();
   }

   @Override
   public void setHost(final DeviceHost2 host)
   {
      // Both flags compare the current host with the new one, so they must be read before
      // super.setHost changes it.
      final boolean entering = getHost() == null && host != null;
      final boolean leaving = getHost() != null && host == null;
      super.setHost(host);
      if (entering)
         initEngine();
      else if (leaving && engine != null)
      {
         // The null check skips detaching when no engine exists, and clearing the field leaves no
         // engine behind once the device has no host.
         engine.detach(getEngineContext().getChains());
         engine = null;
      }
   }
}
