/*
 * Declares a ValueRef subtype whose constructor passes owner and setting to ValueRef.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class IntegerRef extends ValueRef
{
   public IntegerRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
