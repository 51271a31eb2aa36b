/*
 * Declares a ChildRef subtype; its constructor forwards the owner and setting unchanged to
 * ChildRef.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class FlagChangeEvent extends ChildRef
{
   public FlagChangeEvent(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
