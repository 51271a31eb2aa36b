/*
 * Declares a ChildRef subtype that forwards owner and setting only.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class LongView extends ChildRef
{

   public LongView(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
