/*
 * Items expose a single release call and nothing else.
 */
package unnamed;

public interface RemovableItem
{
   void release();
}
