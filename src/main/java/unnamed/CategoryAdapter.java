/*
 * A single method that exposes an object's category, typed only as Object.
 */
package unnamed;

public interface CategoryAdapter
{
   Object getCategory();
}
