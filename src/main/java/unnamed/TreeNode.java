/*
 * Abstract UnitView base with no members beyond a protected no-argument constructor.
 */
package unnamed;

/**
 * A node of a tree of document objects.
 */
public abstract class TreeNode extends UnitView
{
   protected TreeNode()
   {
   }
}
