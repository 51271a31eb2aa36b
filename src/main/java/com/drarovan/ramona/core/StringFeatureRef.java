/*
 * Declares a ChildRef subtype; its constructor forwards owner and setting unchanged to ChildRef.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;


public class StringFeatureRef extends ChildRef
{


   public StringFeatureRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
