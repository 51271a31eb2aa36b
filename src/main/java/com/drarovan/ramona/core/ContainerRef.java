/*
 * A ChildRef over an owner's setting that adds nothing of its own.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class ContainerRef extends ChildRef
{
   public ContainerRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
