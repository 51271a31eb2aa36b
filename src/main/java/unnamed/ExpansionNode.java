/*
 * Mirrors the expanded part of a tree as a tree of nodes keyed by child item. Expanding adds a
 * node, and collapsing removes it and disposes it. Dispose works down recursively, so a whole
 * subtree is dropped at once and every node in it is marked detached. A new child is attached as
 * soon as it is made.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

// An expanded path of a tree: it holds a node for each of its children that is expanded too.
public class ExpansionNode
{
   private final TreeView tree;
   private final TreePath path;
   private final Map<Object, ExpansionNode> children = new HashMap<>();
   private boolean attached;

   public ExpansionNode(TreeView tree, TreePath path)
   {
      this.tree = tree;
      this.path = path;
   }

   public void attach()
   {
      attached = true;
   }

   public void dispose()
   {
      for (ExpansionNode child : children.values())
         child.dispose();
      children.clear();
      attached = false;
   }

   public TreePath getPath()
   {
      return path;
   }

   public ExpansionNode childNode(TreePath path)
   {
      // Looks up by path.getItem() alone; it returns null when no expanded child has that item.
      return children.get(path.getItem());
   }

   // True when the child was not expanded before.
   public boolean expandChild(Object item)
   {
      // Expanding a child that is already expanded returns false and leaves its existing subtree
      // in place.
      if (children.containsKey(item))
         return false;
      final ExpansionNode child = new ExpansionNode(tree, new TreePath(path, item));
      child.attach();
      children.put(item, child);
      return true;
   }

   // True when the child was expanded before; its own expanded children go with it.
   public boolean collapseChild(Object item)
   {
      // Removing by item and then disposing clears the child's descendants too, so expanding it
      // again starts with nothing below it.
      final ExpansionNode child = children.remove(item);
      if (child == null)
         return false;
      child.dispose();
      return true;
   }

}
