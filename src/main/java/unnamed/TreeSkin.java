/*
 * Appearance, style and drop-indicator painting hooks for a tree view; every default returns null
 * and draws nothing, so a skin overrides only what it supplies.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;
import com.drarovan.base.geom.Rect;

public interface TreeSkin
{
   default TreeAppearance getTreeAppearance()
   {
      return null;
   }

   default TreeStyles getTreeStyles()
   {
      return null;
   }

   default Object paintDropLine(TreeView treeView, GraphicsContext painter, long y1, long x1, long x2, Object object)
   {
      return null;
   }

   default Object paintDropFrame(TreeView treeView, GraphicsContext painter, Rect rect, Object object)
   {
      return null;
   }

}
