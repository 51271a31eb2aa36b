/*
 * A read-only view of children indexed by long, through size and get.
 */
package unnamed;

public interface ChildList
{
   long size();

   Object get(long index);

}
