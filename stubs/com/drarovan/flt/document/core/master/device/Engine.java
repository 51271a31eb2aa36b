package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.EngineModel;

/**
 * Stand-in for the audio engine's side of a processing device: it keeps the engine chains it is
 * attached to and the device it serves; no audio is computed.
 */
public class Engine implements EngineModel
{
   private final List<Object> mChains = new ArrayList<>();
   private ProcessingDevice mDevice;

   /**
    * Attaches to the engine chains and registers with them.
    */
   public void attach(final List<Object> chains, final ProcessingDevice device)
   {
      mChains.clear();
      mChains.addAll(chains);
      mDevice = device;
      chains.add(this);
   }

   public void detach(final List<Object> chains)
   {
      chains.remove(this);
      mChains.clear();
      mDevice = null;
   }

   public boolean isAttached()
   {
      return mDevice != null;
   }

   public ProcessingDevice getDevice()
   {
      return mDevice;
   }

   public List<Object> getChains()
   {
      return Collections.unmodifiableList(mChains);
   }
}
