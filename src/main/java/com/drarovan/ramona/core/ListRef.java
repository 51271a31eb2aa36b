/*
 * Declares a ChildRef subtype that ListFeatureRef extends; it only forwards owner and setting.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class ListRef extends ChildRef
{
   public ListRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
