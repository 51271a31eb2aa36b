/*
 * A ListRef over an owner's list setting that adds nothing.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class ChildListRef extends ListRef
{
   public ChildListRef(final Binding owner, final FeatureDescriptor list)
   {
      super(owner, list);
   }
}
