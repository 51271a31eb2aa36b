package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class ListFeatureRef extends ChildRef
{
   public ListFeatureRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
