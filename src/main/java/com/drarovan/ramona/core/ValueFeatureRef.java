package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class ValueFeatureRef
{
   private final Binding mOwner;
   private final FeatureDescriptor mSetting;

   public ValueFeatureRef(final Binding owner, final FeatureDescriptor setting)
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
