/*
 * Declares a ChildRef subtype whose constructor passes owner and setting straight to ChildRef.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class DoubleRef extends ChildRef
{
   public DoubleRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
