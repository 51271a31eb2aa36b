package com.drarovan.flt.document.core.master.device;

import unnamed.EngineModel;

public interface Engine extends EngineModel
{

   default void attach(final Object chains, final ProcessingDevice processingDevice)
   {
   }
}
