/*
 * Declares a ChildRef subtype adding nothing to what ChildRef already provides.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class EventView extends ChildRef
{

   public EventView(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
