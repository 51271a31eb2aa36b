/*
 * Carries the container node that raised a change in present library locations; listeners read it
 * back through getSource.
 */
package unnamed;

/**
 * The event a library node sends when the set of library locations present changed.
 */
public class PresentListener
{
   private final AbstractContainerNode mSource;

   public PresentListener(final AbstractContainerNode source)
   {
      mSource = source;
   }

   public AbstractContainerNode getSource()
   {
      return mSource;
   }
}
