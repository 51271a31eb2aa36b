/*
 * Adapts a plain java.util.List to both child list interfaces, passing size, lookup and indexOf
 * straight through to it.
 */
package unnamed;

import java.util.List;

public class ListChildList implements ChildList, IndexedChildList
{
   private final List list;

   public ListChildList(List list)
   {
      this.list = list;
   }

   public long size()
   {
      return list.size();
   }

   public Object get(long index)
   {
      // The long index is narrowed to int before the list sees it.
      return list.get((int) index);
   }

   public int count()
   {
      return list.size();
   }

   public Object get(int index)
   {
      return list.get(index);
   }

   public int indexOf(Object child)
   {
      return list.indexOf(child);
   }

}
