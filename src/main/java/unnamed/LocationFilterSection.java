package unnamed;

import java.io.File;

/**
 * The location filter of a search session: the folder whose files it finds (null: the whole library).
 */
public class LocationFilterSection
extends com.drarovan.ramona.core.Binding
{
   private File mFolder;

   public File getFolder()
   {
      return mFolder;
   }

   public void setFolder(final File folder)
   {
      mFolder = folder;
   }
}
