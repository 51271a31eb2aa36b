/*
 * Declares a ChildRef subtype adding only a forwarding constructor.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class Reference extends ChildRef
{
   public Reference(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
