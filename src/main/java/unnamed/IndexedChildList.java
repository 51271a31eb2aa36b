/*
 * Every default answers as if the list were empty: count 0, get null and indexOf 0.
 */
package unnamed;

public interface IndexedChildList
{
   default int indexOf(Object child)
   {
      return 0;
   }

   default int count()
   {
      return 0;
   }

   default Object get(int value)
   {
      return null;
   }

}
