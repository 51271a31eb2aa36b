/*
 * Holds one BreakpointList and tells its listeners whenever setValue replaces it. getValue returns
 * the list as an Object, and isObservable always answers true.
 */
package unnamed;

/**
 * The breakpoint list a grid curve follows; listeners hear a change of list as a value change event.
 */
public class BreakpointValue implements BreakpointSource
{
   private final ListenerList mListeners = new ListenerList();
   private BreakpointList mValue;

   public BreakpointValue(final BreakpointList value)
   {
      mValue = value;
   }

   @Override
   public boolean isObservable()
   {
      return true;
   }

   @Override
   public void addListener(final ValueListener listener)
   {
      mListeners.addListener(listener);
   }

   @Override
   public void removeListener(final ValueListener listener)
   {
      mListeners.removeListener(listener);
   }

   @Override
   public Object getValue()
   {
      return mValue;
   }

   public void setValue(final BreakpointList value)
   {
      final BreakpointList old = mValue;
      mValue = value;
      // Fires on every call, even when the same list is set again; listeners get a
      // ValueChangeEvent carrying the new and old lists as the new value, and null as the old one.
      mListeners.fireValueChanged(this, new ValueChangeEvent(this, value, old), null);
   }
}
