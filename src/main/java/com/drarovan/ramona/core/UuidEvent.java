/*
 * Names one setting of an owner object by handing the owner and the setting unchanged to
 * BooleanView.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class UuidEvent extends BooleanView
{
   public UuidEvent(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
