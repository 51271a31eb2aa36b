/*
 * Declares a ChildRef subtype whose only member forwards owner and setting to ChildRef.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class ParamFlagEvent extends ChildRef
{
   public ParamFlagEvent(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
