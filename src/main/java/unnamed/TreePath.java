/*
 * Linked chain of immutable nodes, each holding item, parent path and depth, with the root at
 * depth 1; equality compares all three recursively, while hashing uses only item and depth.
 */
package unnamed;

import java.util.Objects;

// A path from the tree's root item down to one item; equal paths name the same items.
public class TreePath
{
   private final TreePath parent;
   private final Object item;
   private final int depth;

   public TreePath(Object root)
   {
      this.parent = null;
      this.item = root;
      this.depth = 1;
   }

   public TreePath(TreePath parentPath, Object item)
   {
      this.parent = parentPath;
      this.item = item;
      // A child of the root gets depth 2; a null parentPath throws NullPointerException here.
      this.depth = parentPath.depth + 1;
   }

   public boolean isRoot()
   {
      return parent == null;
   }

   public TreePath getParent()
   {
      return parent;
   }

   public Object getItem()
   {
      return item;
   }

   public int getDepth()
   {
      return depth;
   }

   public boolean isAncestorOf(TreePath path)
   {
      // The walk starts at the argument's parent, so a path is never its own ancestor, and a null
      // argument yields false.
      for (TreePath p = path == null ? null : path.parent; p != null; p = p.parent)
         if (p.equals(this))
            return true;
      return false;
   }

   public boolean equals(Object other)
   {
      if (!(other instanceof TreePath))
         return false;
      final TreePath path = (TreePath) other;
      return depth == path.depth && Objects.equals(item, path.item) && Objects.equals(parent, path.parent);
   }

   public int hashCode()
   {
      return Objects.hash(item, depth);
   }

   public String toString()
   {
      // For root a with child b the text is a/b.
      return (parent == null ? "" : parent + "/") + item;
   }

}
