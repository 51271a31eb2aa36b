/*
 * Gives each subclass an immutable id and a ListenerList of its own. SimpleValue and
 * SimpleBooleanValue store their new value first and only then call fireValueChanged, which passes
 * this object as the source with the new value before the old one. Adding, removing and counting
 * listeners go straight through that list.
 */
package com.drarovan.ramona.core;

import unnamed.ListenerList;
import unnamed.ValueListener;

// A value held in memory under an id; its listeners hear each change.
public abstract class ListenedValue
{
   private final String id;
   private final ListenerList listeners = new ListenerList();

   protected ListenedValue(String id)
   {
      this.id = id;
   }

   protected void fireValueChanged(Object newValue, Object oldValue)
   {
      listeners.fireValueChanged(this, newValue, oldValue);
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
