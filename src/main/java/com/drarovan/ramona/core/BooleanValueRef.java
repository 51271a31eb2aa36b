package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class BooleanValueRef extends ChildRef
{
   public BooleanValueRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
