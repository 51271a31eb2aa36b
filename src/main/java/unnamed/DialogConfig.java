/*
 * Immutable value object carrying one title, fixed when constructed.
 */
package unnamed;

/**
 * What a dialog model is set up from: its title.
 */
public class DialogConfig
{
   private final String mTitle;

   public DialogConfig(final String title)
   {
      mTitle = title;
   }

   public String getTitle()
   {
      return mTitle;
   }
}
