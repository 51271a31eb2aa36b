/*
 * Feature module named "metadata" with a private constructor, so register is the only way to make
 * one; each call registers a new instance.
 */
package com.drarovan.flt.library.metadata.master;

import unnamed.FeatureModule;
import unnamed.ModuleRegistry;

/**
 * The module named "metadata" that the library attaches before its modules register.
 */
public class MetadataMaster extends FeatureModule
{
   private MetadataMaster()
   {
      super("metadata");
   }

   public static void register(final ModuleRegistry registry)
   {
      registry.register(new MetadataMaster());
   }
}
