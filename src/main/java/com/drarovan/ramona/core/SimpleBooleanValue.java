package com.drarovan.ramona.core;

import unnamed.ListenerList;
import unnamed.ValueListener;

// A boolean held in memory; its listeners hear each change.
public class SimpleBooleanValue implements BooleanValue
{
   private final String id;
   private final ListenerList listeners = new ListenerList();
   private boolean value;

   public SimpleBooleanValue(String id, boolean value)
   {
      this.id = id;
      this.value = value;
   }

   public boolean getBoolValue()
   {
      return value;
   }

   public void set(boolean value)
   {
      final boolean old = this.value;
      if (old == value)
         return;
      this.value = value;
      listeners.fireValueChanged(this, Boolean.valueOf(value), Boolean.valueOf(old));
   }

   public void toggle()
   {
      set(!value);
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

   public void setBoolValue(boolean value)
   {
      set(value);
   }

}
