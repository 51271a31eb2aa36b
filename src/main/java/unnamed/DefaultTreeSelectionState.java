/*
 * Keeps a tree's selected paths in a PathList and its focused path in a SimpleValue named
 * "current_path", which starts at null. select, clearSelection and pruneSelectionBelow edit the
 * list directly. selectFocusedPath brings the list down to the focused path alone. The owner and
 * the observer list are held for the tree views.
 */
package unnamed;

import com.drarovan.ramona.core.SimpleValue;
import java.util.ArrayList;
import java.util.List;

// A tree's selected paths and the focused one, kept in memory.
public class DefaultTreeSelectionState implements TreeSelectionState
{
   private final PathList selected = new PathList();
   private final SimpleValue focused = new SimpleValue("current_path", null);
   private final List<TreeView> observers = new ArrayList<>();
   private TreeView owner;

   public PathList selectedPaths()
   {
      return selected;
   }

   public SimpleValue currentPathProperty()
   {
      return focused;
   }

   public boolean isSelected(TreePath path)
   {
      return selected.contains(path);
   }

   public void select(TreePath path)
   {
      selected.add(path);
   }

   public void clearSelection()
   {
      for (TreePath path : selected.getValue())
         selected.remove(path);
   }

   public TreePath getFocusedPath()
   {
      // The stored value is cast to TreePath, so anything else put into the SimpleValue would
      // throw ClassCastException here.
      return (TreePath) focused.getValue();
   }

   public void setFocusedPath(TreePath path)
   {
      focused.set(path);
   }

   // The focused path becomes the only selected one.
   public void selectFocusedPath()
   {
      // For example, with {a, b} selected and b focused, a is removed and {b} remains. With c
      // focused instead, both a and b go and c is added. With no focus, every path is removed and
      // nothing is added.
      final TreePath path = getFocusedPath();
      for (TreePath other : selected.getValue())
         if (!other.equals(path))
            selected.remove(other);
      if (path != null)
         selected.add(path);
   }

   // Drops the selected paths that lie under the given one.
   public void pruneSelectionBelow(TreePath path)
   {
      // Each selected path is tested with isAncestorOf against the given one. Whether the given
      // path itself is dropped depends on what isAncestorOf answers for equal paths.
      for (TreePath other : selected.getValue())
         if (path.isAncestorOf(other))
            selected.remove(other);
   }

   public void setOwner(TreeView owner)
   {
      this.owner = owner;
   }

   public TreeView getOwner()
   {
      return owner;
   }

   public void addObserver(TreeView observer, Object filter)
   {
      // The observer is appended every time, so adding the same view twice lists it twice.
      observers.add(observer);
   }

   public void removeObserver(TreeView observer)
   {
      observers.remove(observer);
   }

}
