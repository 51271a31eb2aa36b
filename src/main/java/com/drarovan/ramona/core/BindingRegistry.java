/*
 * Contract for binding by two integer indexes, either into a context or into a module registry.
 */
package com.drarovan.ramona.core;

import unnamed.BindingContext;
import unnamed.ModuleRegistry;

public interface BindingRegistry
{
   void bind(BindingContext bindingContext, int index1, int index2);
   void bindInModule(ModuleRegistry moduleRegistry, int typeId, int index2);
}
