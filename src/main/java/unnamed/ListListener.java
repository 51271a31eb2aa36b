/*
 * Callbacks for a single item added to, or removed from, a list.
 */
package unnamed;

public interface ListListener
{
   void itemAdded(Object item);

   void itemRemoved(Object item);

}
