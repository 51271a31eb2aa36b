/*
 * Declares a ChildRef subtype; its one constructor hands owner and setting to ChildRef.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class ObjectValueEvent extends ChildRef
{
   public ObjectValueEvent(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
