package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;
import unnamed.DescriptorInfo;
import unnamed.EngineSource;
import unnamed.GlobalContext;
import unnamed.RootContext;

/**
 * Stand-in for the audio engine's registry: the engine chains that engines attach to, and the
 * device each model object stands for on the engine side (the object itself here).
 */
public class EngineRegistry implements DescriptorInfo, RootContext, EngineProvider, EngineSource, EngineBinding,
                                       GlobalContext, EngineHost
{
   public static final EngineRegistry INSTANCE = new EngineRegistry();

   private final List<Object> mChains = new ArrayList<>();

   public List<Object> getChains()
   {
      return mChains;
   }

   public ModelObject resolve(final ModelObject object)
   {
      return object;
   }
}
