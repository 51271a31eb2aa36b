/*
 * Stores one boolean and notifies listeners only on a real change; toggle and setBoolValue both go
 * through set.
 */
package com.drarovan.ramona.core;

// A boolean held in memory; its listeners hear each change.
public class SimpleBooleanValue extends ListenedValue implements BooleanValue
{
   private boolean value;

   public SimpleBooleanValue(String id, boolean value)
   {
      super(id);
      this.value = value;
   }

   public boolean getBoolValue()
   {
      return value;
   }

   public void set(boolean value)
   {
      final boolean old = this.value;
      // Equal values return before storing or firing, so listeners never hear a change to the same
      // value.
      if (old == value)
         return;
      this.value = value;
      // The value is stored before firing, so a listener calling getBoolValue sees the new value;
      // both values reach it boxed.
      fireValueChanged(Boolean.valueOf(value), Boolean.valueOf(old));
   }

   public void toggle()
   {
      set(!value);
   }

   public void setBoolValue(boolean value)
   {
      set(value);
   }

}
