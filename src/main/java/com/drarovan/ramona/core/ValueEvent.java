package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class ValueEvent extends ChildRef
{
   public ValueEvent(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
