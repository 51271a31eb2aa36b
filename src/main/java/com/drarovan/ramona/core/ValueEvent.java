/*
 * Pairs the source of a change with the ChangeSource key it came through, as a ChildRef. The
 * owner-and-setting form uses the owner as source and has a null key.
 */
package com.drarovan.ramona.core;

import unnamed.ChangeSource;
import unnamed.FeatureDescriptor;

public class ValueEvent extends ChildRef
{
   private final Object source;
   private final ChangeSource key;

   public ValueEvent(Object source, ChangeSource key)
   {
      // Only a Binding source becomes the ChildRef owner; any other source gives null there.
      super(source instanceof Binding ? (Binding) source : null, null);
      this.source = source;
      this.key = key;
   }

   public Object getSource()
   {
      return source;
   }

   public ChangeSource getKey()
   {
      return key;
   }
   public ValueEvent(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
      this.source = owner;
      this.key = null;
   }
}
