package unnamed;

/**
 * Hooks for binding row content to a path; both default to doing nothing.
 */
public interface TreeRowBinder
{
   default void bind(TreePath path, Widget content)
   {
   }

   default void unbind(TreePath path, Widget content)
   {
   }

}
