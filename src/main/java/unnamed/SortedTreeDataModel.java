/*
 * Wraps a TreeDataModel and forwards the root, leaf and flat queries to it unchanged. getChildren
 * copies the wrapped list into a new list and sorts the copy, so the wrapped model's order is
 * untouched. A null child list or a null comparator returns the wrapped list as it is. The
 * sortOrder field is stored by the constructor and by setSortOrder but plays no part in the
 * sorting.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

// A tree whose children are read in the comparator's order; the wrapped model is left as it is.
public class SortedTreeDataModel implements TreeDataModel
{
   private final TreeDataModel model;
   private Comparator comparator;
   private SortOrder sortOrder;

   public SortedTreeDataModel(TreeDataModel model, Comparator comparator, SortOrder sortOrder)
   {
      this.model = model;
      this.comparator = comparator;
      this.sortOrder = sortOrder;
   }

   public Object getRoot()
   {
      return model.getRoot();
   }

   @SuppressWarnings("unchecked")
   public ChildList getChildren(Object parent)
   {
      final ChildList children = model.getChildren(parent);
      if (children == null || comparator == null)
         return children;
      final List<Object> sorted = new ArrayList<>();
      // The index is a long because ChildList counts and indexes its children with long values.
      for (long i = 0; i < children.size(); i++)
         sorted.add(children.get(i));
      sorted.sort(comparator);
      return new ListChildList(sorted);
   }

   public boolean isLeaf(Object item)
   {
      return model.isLeaf(item);
   }

   public boolean isFlat(Object item)
   {
      return model.isFlat(item);
   }

   public void setSortOrder(SortOrder order)
   {
      sortOrder = order;
   }

}
