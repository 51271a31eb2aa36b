/*
 * Callback that is given only a property's new value when it changes.
 */
package unnamed;

public interface PropertyListener
{
   void propertyChanged(Object value);
}
