/*
 * Hook for adding context menu items; by default it adds nothing and returns null.
 */
package unnamed;

import java.util.List;

public interface ContextMenuHandler
{
   default Object addContextMenuItems(ContextMenu contextMenu, TreePath treePath, List list, Modifiers modifiers)
   {
      return null;
   }

}
