/*
 * Tree expand and collapse hooks that do nothing by default, with shouldExpand answering false.
 * NONE is one shared instance that does nothing.
 */
package unnamed;

public class ExpansionListener
{
   public static final ExpansionListener NONE = new ExpansionListener();

   public void onSubtreeExpanded(TreePath path)
   {
   }

   public void onSubtreeCollapsed(TreePath path)
   {
   }

   public void onExpanded(TreePath path)
   {
   }

   public void onCollapsed(TreePath path)
   {
   }

   public boolean shouldExpand(TreePath path)
   {
      return false;
   }

}
