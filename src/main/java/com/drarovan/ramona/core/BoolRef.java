/*
 * A ChildRef over an owner's setting that adds nothing.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class BoolRef extends ChildRef
{
   public BoolRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
