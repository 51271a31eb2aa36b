/*
 * Adds nothing to ChildRef, which keeps the owner and the setting.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class DoubleFieldRef extends ChildRef
{
   public DoubleFieldRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
