/*
 * Names one setting of an owner object by handing the owner and the setting unchanged to ChildRef.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class UuidRef extends ChildRef
{
   public UuidRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
