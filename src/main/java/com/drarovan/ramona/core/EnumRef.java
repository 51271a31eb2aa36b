package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class EnumRef extends ChildRef
{
   public EnumRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
