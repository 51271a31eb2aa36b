/*
 * Casts every event to TreePath, so it must only listen to sources whose events are tree paths. On
 * the first event the tree receives null as the previous path.
 */
package unnamed;

// Tells the tree each new focused path together with the one before it.
public class SelectedPathListener implements ValueListener
{
   private final TreeView tree;
   private TreePath last;

   public SelectedPathListener(TreeView tree)
   {
      this.tree = tree;
   }

   public void eventOccurred(Object event)
   {
      final TreePath old = last;
      last = (TreePath) event;
      tree.onSelectedPathChanged(last, old);
   }

}
