package unnamed;

public class TreePointerHandler implements PointerHandler
{
   public TreePointerHandler(TreeView treeView)
   {
   }

}
