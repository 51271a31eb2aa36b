/*
 * Contract for a tree view's selection and focus state; TreePointerHandler sets the focused path
 * and then selects it, and views register as owner and as observers.
 */
package unnamed;

import com.drarovan.ramona.core.SimpleValue;

public interface TreeSelectionState
{
   PathList selectedPaths();

   SimpleValue currentPathProperty();

   boolean isSelected(TreePath path);

   void select(TreePath path);

   void clearSelection();

   TreePath getFocusedPath();

   void setFocusedPath(TreePath path);

   void selectFocusedPath();

   void pruneSelectionBelow(TreePath path);

   void setOwner(TreeView owner);

   void addObserver(TreeView observer, Object filter);

   void removeObserver(TreeView observer);

}
