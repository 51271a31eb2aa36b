/*
 * Declares a ChildRef subtype whose constructor passes owner and setting up unchanged.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;


public class ObjectValueRef extends ChildRef
{


   public ObjectValueRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
