/*
 * Immutable holder for a title, set once by the constructor.
 */
package unnamed;

/**
 * The top view of a dialog, named by its title.
 */
public class DialogRoot
{
   private final String mTitle;

   public DialogRoot(final String title)
   {
      mTitle = title;
   }

   public String getTitle()
   {
      return mTitle;
   }
}
