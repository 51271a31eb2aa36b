/*
 * Declares a ChildRef subtype adding no members beyond the pass-through constructor.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class DriverRef extends ChildRef
{
   public DriverRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
