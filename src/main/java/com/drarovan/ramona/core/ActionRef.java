package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class ActionRef extends ChildRef
{
   public ActionRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
