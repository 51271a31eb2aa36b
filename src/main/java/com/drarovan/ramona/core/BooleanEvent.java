/*
 * A BooleanView over an owner's setting that adds nothing of its own.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class BooleanEvent extends BooleanView
{
   public BooleanEvent(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
