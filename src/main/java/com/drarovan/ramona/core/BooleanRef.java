package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class BooleanRef extends ChildRef
{
   public BooleanRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
