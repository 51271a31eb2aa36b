/*
 * Declares a ChildRef subtype adding nothing beyond a forwarding constructor.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class LongRef extends ChildRef
{
   public LongRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
