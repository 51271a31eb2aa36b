/*
 * Keeps storing a selection apart from announcing it. setValue only records the value, and
 * listeners hear of a change only when notifyChanged runs.
 */
package unnamed;

/**
 * The selected device of a switcher; listeners hear of a change when it is announced.
 */
public class SelectedDevice
{
   private final ListenerList mListeners = new ListenerList();
   private Object mValue;
   private Object mAnnounced;

   public Object getValue()
   {
      return mValue;
   }

   public void setValue(final Object value)
   {
      mValue = value;
   }

   public void notifyChanged()
   {
      // The old value is the last announced value, not the last one set: after setValue(A),
      // notifyChanged, setValue(B), setValue(C) and notifyChanged, listeners get C with A as the
      // old value.
      final Object old = mAnnounced;
      mAnnounced = mValue;
      mListeners.fireValueChanged(this, mValue, old);
   }

   public void addListener(final ValueListener listener)
   {
      mListeners.addListener(listener);
   }
}
