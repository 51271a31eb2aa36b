/*
 * A ChildRef over an owner's setting that adds nothing.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class ChildrenRef extends ChildRef
{
   public ChildrenRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
