/*
 * Declares a BooleanView subtype adding only a forwarding constructor.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class IntView extends BooleanView
{
   public IntView(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
