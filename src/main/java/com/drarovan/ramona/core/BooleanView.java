package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class BooleanView extends ChildRef
{
   public BooleanView(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
