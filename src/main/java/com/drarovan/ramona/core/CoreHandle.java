/*
 * A ChildRef over an owner's setting that adds nothing.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;


public class CoreHandle extends ChildRef
{


   public CoreHandle(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
