/*
 * Refers to one setting of an owner, handing both unchanged to ChildRef.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

// Names the value setting of an owner object; listeners receive it with each change.
public class ValueFeatureRef extends ChildRef
{
   public ValueFeatureRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
