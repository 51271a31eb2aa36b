package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class ValueChangeEvent extends ChildRef
{
   public ValueChangeEvent(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
