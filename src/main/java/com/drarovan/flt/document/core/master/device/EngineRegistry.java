package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;
import unnamed.DescriptorInfo;
import unnamed.RootContext;
import unnamed.EngineSource;
import unnamed.GlobalContext;

public interface EngineRegistry extends DescriptorInfo, RootContext, EngineProvider, EngineSource, EngineBinding, GlobalContext, EngineHost
{

   default <T> T getChains()
   {
      return null;
   }

   static final EngineRegistry INSTANCE = null;

   default <T> T resolve(final ModelObject modelObject)
   {
      return null;
   }
}
