/*
 * Declares a ChildRef subtype whose constructor forwards owner and setting.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class PathRef extends ChildRef
{
   public PathRef(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
   }
}
