/*
 * Declares a ListRef subtype, so it is a ChildRef too, adding only a forwarding constructor.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;


public class ListFeatureRef extends ListRef
{


   public ListFeatureRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
