/*
 * Holds one value and tells its ValueListeners, through a ListenerList, each time setValue changes
 * it. The reference passed to listeners is the holder itself until setRef, which only this package
 * can call, replaces it.
 */
package unnamed;

import java.util.Objects;

/**
 * A value its listeners hear change: each is told the reference the holder was given (the property that holds it),
 * the new value and the old one.
 */
public class PropertyValue
{
   private final ListenerList mListeners = new ListenerList();
   private Object mRef = this;
   private Object mValue;

   public PropertyValue()
   {
   }

   public PropertyValue(final Object value)
   {
      mValue = value;
   }

   void setRef(final Object ref)
   {
      mRef = ref;
   }

   public Object getValue()
   {
      return mValue;
   }

   public void setValue(final Object value)
   {
      final Object old = mValue;
      mValue = value;
      // The new value is stored before listeners run, so they read it. Setting an equal value, by
      // Objects.equals and including null to null, notifies no one.
      if (!Objects.equals(old, value))
         mListeners.fireValueChanged(mRef, value, old);
   }

   public void addListener(final ValueListener listener)
   {
      mListeners.addListener(listener);
   }

   public void removeListener(final ValueListener listener)
   {
      mListeners.removeListener(listener);
   }

   public int getListenerCount()
   {
      return mListeners.getListenerCount();
   }
}
