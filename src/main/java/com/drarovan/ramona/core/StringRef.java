/*
 * Declares a ValueRef subtype whose constructor passes owner and setting to ValueRef.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class StringRef extends ValueRef
{
   public StringRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
