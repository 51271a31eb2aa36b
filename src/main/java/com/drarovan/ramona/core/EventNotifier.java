/*
 * Declares a ChildRef subtype whose single constructor hands owner and setting to ChildRef.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class EventNotifier extends ChildRef
{
   public EventNotifier(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
