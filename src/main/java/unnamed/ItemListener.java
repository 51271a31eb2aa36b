/*
 * Notified with the ListItem each time one is added or removed.
 */
package unnamed;

public interface ItemListener
{
   void itemAdded(ListItem item);

   void itemRemoved(ListItem item);
}
