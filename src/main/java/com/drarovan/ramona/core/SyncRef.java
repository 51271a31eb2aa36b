/*
 * Declares a ChildRef subtype adding nothing beyond a forwarding constructor.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class SyncRef extends ChildRef
{
   public SyncRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
