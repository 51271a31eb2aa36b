package unnamed;

import java.io.File;

/**
 * A document entity that refers to a primary file and, when packaged, a secondary one.
 */
public class ParamEntity
{
   private File mPrimaryFile;
   private File mSecondaryFile;

   public void setFiles(final File primaryFile, final File secondaryFile)
   {
      mPrimaryFile = primaryFile;
      mSecondaryFile = secondaryFile;
   }

   public File getPrimaryFile()
   {
      return mPrimaryFile;
   }

   public File getSecondaryFile()
   {
      return mSecondaryFile;
   }
}
