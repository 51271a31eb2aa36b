/*
 * Declares a ChildRef subtype that forwards owner and setting and adds nothing.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class IntArrayRef extends ChildRef
{
   public IntArrayRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
