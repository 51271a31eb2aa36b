/*
 * Picks an expander visibility for a tree path; the default returns null.
 */
package unnamed;

public interface ExpanderVisibilityPolicy
{
   default ExpanderVisibility getVisibility(TreePath path)
   {
      return null;
   }

}
