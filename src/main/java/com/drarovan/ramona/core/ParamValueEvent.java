/*
 * Declares a ChildRef subtype with a single constructor passing owner and setting up.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class ParamValueEvent extends ChildRef
{
   public ParamValueEvent(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
