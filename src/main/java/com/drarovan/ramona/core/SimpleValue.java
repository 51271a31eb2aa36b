/*
 * Stores one object and notifies listeners only when Objects.equals reports a change, sending the
 * new value first.
 */
package com.drarovan.ramona.core;

import java.util.Objects;

// A value held in memory; its listeners hear each change.
public class SimpleValue extends ListenedValue implements ObservableValue
{
   private Object value;

   public SimpleValue(String id, Object value)
   {
      super(id);
      this.value = value;
   }

   public Object getValue()
   {
      return value;
   }

   public void set(Object value)
   {
      final Object old = this.value;
      // With Objects.equals, null to null stays silent, and an equal but distinct object is not
      // stored, so the old instance is kept.
      if (Objects.equals(old, value))
         return;
      this.value = value;
      fireValueChanged(value, old);
   }

}
