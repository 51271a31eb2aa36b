/*
 * Declares the ChildRef subtype ObjectPropertyRef extends; it forwards owner and property
 * unchanged.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class PropertyRef extends ChildRef
{
   public PropertyRef(final Binding owner, final FeatureDescriptor property)
   {
      super(owner, property);
   }
}
