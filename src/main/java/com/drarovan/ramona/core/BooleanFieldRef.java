/*
 * A ChildRef over an owner's setting that adds nothing of its own.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class BooleanFieldRef extends ChildRef
{
   public BooleanFieldRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
