/*
 * Names one setting of an owner, handing both unchanged to ChildRef.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class ValueRef extends ChildRef
{
   public ValueRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
