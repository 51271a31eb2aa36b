/*
 * Declares a ChildRef subtype; its constructor forwards owner and setting unchanged to ChildRef.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;


public class ObjectFeatureRef extends ChildRef
{


   public ObjectFeatureRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
