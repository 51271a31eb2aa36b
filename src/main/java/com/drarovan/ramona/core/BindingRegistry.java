package com.drarovan.ramona.core;

import unnamed.BindingContext;
import unnamed.ModuleRegistry;

public interface BindingRegistry
{
   void bind(BindingContext p0, int p1, int p2);
   void bindInModule(ModuleRegistry p0, int p1, int p2);
}
