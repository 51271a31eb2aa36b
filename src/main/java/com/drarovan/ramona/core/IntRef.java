package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class IntRef extends ChildRef
{
   public IntRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
