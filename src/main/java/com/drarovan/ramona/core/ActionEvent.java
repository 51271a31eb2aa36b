/*
 * A BooleanView over an owner's setting that adds nothing of its own.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class ActionEvent extends BooleanView
{
   public ActionEvent(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
