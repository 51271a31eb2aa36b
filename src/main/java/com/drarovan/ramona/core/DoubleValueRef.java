/*
 * Declares another ChildRef subtype that passes its owner and setting unchanged to ChildRef.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class DoubleValueRef extends ChildRef
{
   public DoubleValueRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
