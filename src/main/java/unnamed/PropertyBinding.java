/*
 * Contract for an outside value a property follows: read it, write it, and add or remove change
 * listeners.
 */
package unnamed;

/**
 * A value source a property can follow: read, set and observe.
 */
public interface PropertyBinding
{
   boolean isObservable();

   boolean isSettable();

   Object getValue();

   void setValue(Object value);

   void addListener(PropertyListener listener);

   void removeListener(PropertyListener listener);
}
