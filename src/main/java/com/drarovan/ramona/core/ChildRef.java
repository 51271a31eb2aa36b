/*
 * Pairs an owner Binding with one of its settings, both fixed at construction and returned as
 * given. The Ref subclasses shown here add no state to it.
 */
package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

/**
 * Names a setting of an owner object; listeners receive it with each change.
 */
public class ChildRef
{
   private final Binding mOwner;
   private final FeatureDescriptor mSetting;

   public ChildRef(final Binding owner, final FeatureDescriptor setting)
   {
      mOwner = owner;
      mSetting = setting;
   }

   public Binding getOwner()
   {
      return mOwner;
   }

   public FeatureDescriptor getSetting()
   {
      return mSetting;
   }
}
