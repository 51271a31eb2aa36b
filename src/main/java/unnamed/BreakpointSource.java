/*
 * A value source that reports whether it is observable, takes value listeners and returns its
 * value as an Object.
 */
package unnamed;

public interface BreakpointSource
{
   boolean isObservable();

   void addListener(ValueListener listener);

   void removeListener(ValueListener listener);

   Object getValue();
}
