/*
 * Declares a ChildRef subtype adding only a forwarding constructor.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class ObjectRef extends ChildRef
{
   public ObjectRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
