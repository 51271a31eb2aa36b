/*
 * Declares a ChildRef subtype that adds no members of its own.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class ObjectView extends ChildRef
{

   public ObjectView(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
