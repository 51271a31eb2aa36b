/*
 * Declares a ChildRef subtype; its constructor passes owner and setting straight up to ChildRef.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;


public class IntFeatureRef extends ChildRef
{


   public IntFeatureRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
