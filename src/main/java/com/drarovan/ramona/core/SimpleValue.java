package com.drarovan.ramona.core;

import java.util.Objects;
import unnamed.ListenerList;
import unnamed.ValueListener;

// A value held in memory; its listeners hear each change.
public class SimpleValue implements ObservableValue
{
   private final String id;
   private final ListenerList listeners = new ListenerList();
   private Object value;

   public SimpleValue(String id, Object value)
   {
      this.id = id;
      this.value = value;
   }

   public Object getValue()
   {
      return value;
   }

   public void set(Object value)
   {
      final Object old = this.value;
      if (Objects.equals(old, value))
         return;
      this.value = value;
      listeners.fireValueChanged(this, value, old);
   }

   public String getId()
   {
      return id;
   }

   public void addListener(ValueListener listener)
   {
      listeners.addListener(listener);
   }

   public void removeListener(ValueListener listener)
   {
      listeners.removeListener(listener);
   }

   public int getListenerCount()
   {
      return listeners.getListenerCount();
   }

}
