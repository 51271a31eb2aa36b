/*
 * An abstract tree node that is also a hierarchy node, an item holder and a child item. Its
 * queries answer false, and its collectors add nothing to the lists passed in.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import java.util.List;

public abstract class ChildNode extends TreeNode implements HierarchyNode, ItemHolder, ChildItem
{
   public boolean selected;

   public boolean containsTrack(final AbstractTrack abstractTrack)
   {
      return false;
   }

   public void select(final boolean flag)
   {
   }

   public void addItemsTo(final List items)
   {
   }

   public void addRootsTo(final List items)
   {
   }

   public boolean isWithin(final Object value)
   {
      return false;
   }
}
