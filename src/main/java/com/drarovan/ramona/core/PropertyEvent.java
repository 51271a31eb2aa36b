/*
 * Declares a ChildRef subtype; its constructor hands owner and setting to ChildRef unchanged.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class PropertyEvent extends ChildRef
{
   public PropertyEvent(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
