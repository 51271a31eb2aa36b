package unnamed;

public class ExpansionNode
{
   public ExpansionNode(TreeView treeView, TreePath path)
   {
   }

   public void dispose()
   {
   }

   public ExpansionNode childNode(TreePath path)
   {
      return null;
   }

   public void attach()
   {
   }

   public boolean expandChild(Object item)
   {
      return false;
   }

   public boolean collapseChild(Object item)
   {
      return false;
   }

}
