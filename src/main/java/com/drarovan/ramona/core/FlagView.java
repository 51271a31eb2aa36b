/*
 * Declares a BooleanView subtype whose constructor forwards owner and setting unchanged.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class FlagView extends BooleanView
{
   public FlagView(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
