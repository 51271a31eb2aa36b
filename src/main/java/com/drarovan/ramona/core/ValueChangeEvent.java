package com.drarovan.ramona.core;

/**
 * A change of a value: where it happened, the new value and the old one.
 */
public class ValueChangeEvent
{
   private final Object mSource;
   private final Object mNewValue;
   private final Object mOldValue;

   public ValueChangeEvent(final Object source, final Object newValue, final Object oldValue)
   {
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
