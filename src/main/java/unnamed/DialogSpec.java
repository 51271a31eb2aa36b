/*
 * Immutable value object: all four values are fixed by the constructor and only read afterwards.
 */
package unnamed;

import java.io.File;

/**
 * What a save dialog starts with: its title, the name and folder it proposes and the extension of
 * the file it saves.
 */
public class DialogSpec
{
   private final String mTitle;
   private final String mDefaultName;
   private final File mFolder;
   private final String mExtension;

   /**
    * No checks are made, so null or empty values pass through to the getters unchanged.
    */
   public DialogSpec(final String title, final String defaultName, final File folder, final String extension)
   {
      mTitle = title;
      mDefaultName = defaultName;
      mFolder = folder;
      mExtension = extension;
   }

   public String getTitle()
   {
      return mTitle;
   }

   public String getDefaultName()
   {
      return mDefaultName;
   }

   public File getFolder()
   {
      return mFolder;
   }

   public String getExtension()
   {
      // The extension is returned exactly as given, with no dot added or removed.
      return mExtension;
   }
}
