/*
 * Minimal string set offering add, a membership test and an emptiness check, but no removal.
 */
package unnamed;

public interface IdSet
{
   void add(String id);

   boolean contains(String id);

   boolean isEmpty();
}
