package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class ListView extends ChildRef
{
   public ListView(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
