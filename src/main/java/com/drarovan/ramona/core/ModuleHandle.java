/*
 * Implements the empty Handle interface through a two-argument constructor.
 */
package com.drarovan.ramona.core;

import unnamed.AbstractModule;

public class ModuleHandle implements Handle
{
   public ModuleHandle(AbstractModule abstractModule, Object object)
   {
   }

}
