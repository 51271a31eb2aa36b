/*
 * Style values for drawing a tree: grid, outline and selection colors, plus base style and row
 * height. Every getter answers null or false and createFor returns null, so callers must guard
 * against both.
 */
package unnamed;

public class TreeStyle
{
   public static Object createFor(TreeView treeView)
   {
      return null;
   }

   public StyleColor getGridLineColor()
   {
      return null;
   }

   public StyleColor getFocusedOutlineColor()
   {
      return null;
   }

   public StyleColor getOutlineColor()
   {
      return null;
   }

   public StyleColor getFocusedSelectionColor()
   {
      return null;
   }

   public StyleColor getSelectionColor()
   {
      return null;
   }

   public boolean showsFocusOutline()
   {
      return false;
   }

   public Object getBaseStyle()
   {
      return null;
   }

   public Object getRowHeight()
   {
      return null;
   }

}
