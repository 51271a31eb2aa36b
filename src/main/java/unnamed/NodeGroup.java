/*
 * Keeps graph nodes in an ordered list and makes itself the parent of each node on add.
 * getChildren is a read-only view of the live list. Cloning is refused with
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A group of graph nodes; it is the parent of each node it holds.
 */
public class NodeGroup extends TreeNode implements ParentNode
{
   private final List<GraphNode> mChildren = new ArrayList<>();

   public void add(final GraphNode child)
   {
      mChildren.add(child);
      child.setParent(null, this);
   }

   public void remove(final GraphNode child)
   {
      // Only the first matching entry is removed, and the parent is cleared even if the child was
      // never in this group.
      mChildren.remove(child);
      child.setParent(null, null);
   }

   public List getChildren()
   {
      return Collections.unmodifiableList(mChildren);
   }

   @Override
   public Object clone()
   {
      throw new UnsupportedOperationException();
   }
}
