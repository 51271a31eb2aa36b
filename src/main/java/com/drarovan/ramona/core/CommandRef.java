/*
 * A ChildRef over an owner's setting that adds nothing.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class CommandRef extends ChildRef
{
   public CommandRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
