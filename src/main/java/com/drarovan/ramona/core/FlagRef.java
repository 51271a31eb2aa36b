/*
 * Declares a ChildRef subtype with only a forwarding constructor for owner and setting.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;


public class FlagRef extends ChildRef
{


   public FlagRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
