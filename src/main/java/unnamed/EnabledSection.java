/*
 * Holds a dialog's content object with an enabled flag and a folded flag. All three are fixed when
 * the section is built and only read afterwards, and EnabledView.create is one way to build it.
 */
package unnamed;

/**
 * A part of a dialog shown enabled or not, and open or folded.
 */
public class EnabledSection implements EnabledView
{
   private final Object mContent;
   private final boolean mEnabled;
   private final boolean mFolded;

   public EnabledSection(final Object content, final boolean enabled, final boolean folded)
   {
      mContent = content;
      mEnabled = enabled;
      mFolded = folded;
   }

   public Object getContent()
   {
      return mContent;
   }

   public boolean isEnabled()
   {
      return mEnabled;
   }

   public boolean isFolded()
   {
      return mFolded;
   }
}
