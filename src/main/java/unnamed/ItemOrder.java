/*
 * getItems returns a raw List, so callers must cast its elements themselves.
 */
package unnamed;

public interface ItemOrder
{
   java.util.List getItems();
}
