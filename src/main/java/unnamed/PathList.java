/*
 * Keeps selected tree paths in a list without duplicates and tells listeners of each add or remove
 * after the list has changed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// The selected paths in the order they were selected; its listeners hear each path added or removed.
public class PathList
{
   private final List<TreePath> paths = new ArrayList<>();
   private final List<ListListener> listeners = new ArrayList<>();

   public int count()
   {
      return paths.size();
   }

   public List<TreePath> getValue()
   {
      // Returns a copy, so a caller that edits the result does not change the selection or bypass
      // the listeners.
      return new ArrayList<>(paths);
   }

   public boolean contains(TreePath path)
   {
      return paths.contains(path);
   }

   public void add(TreePath path)
   {
      // A path already present by equals is ignored, and no listener is told.
      if (paths.contains(path))
         return;
      paths.add(path);
      // Listeners are iterated over a copy, so a listener may add or remove listeners during the
      // call.
      for (ListListener listener : new ArrayList<>(listeners))
         listener.itemAdded(path);
   }

   public void remove(TreePath path)
   {
      // Drops the first equal path; if the path is absent, this returns without telling anyone.
      if (!paths.remove(path))
         return;
      for (ListListener listener : new ArrayList<>(listeners))
         listener.itemRemoved(path);
   }

   public void addListListener(ListListener listener)
   {
      listeners.add(listener);
   }

   public void removeListListener(ListListener listener)
   {
      listeners.remove(listener);
   }

}
