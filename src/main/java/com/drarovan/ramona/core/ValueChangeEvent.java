package com.drarovan.ramona.core;

import unnamed.FeatureDescriptor;

public class ValueChangeEvent extends ChildRef
{
   public ValueChangeEvent(final Binding owner, final FeatureDescriptor setting)
   {
      super(owner, setting);
      mSource = owner;
      mNewValue = null;
      mOldValue = null;
   }
   private final Object mSource;
   private final Object mNewValue;
   private final Object mOldValue;

   public ValueChangeEvent(final Object source, final Object newValue, final Object oldValue)
   {
      super(source instanceof Binding ? (Binding)source : null, null);
      mSource = source;
      mNewValue = newValue;
      mOldValue = oldValue;
   }

   public Object getSource()
   {
      return mSource;
   }

   public Object getNewValue()
   {
      return mNewValue;
   }

   public Object getOldValue()
   {
      return mOldValue;
   }
}
