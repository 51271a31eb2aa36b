/*
 * Joins a folder and a file name into one path string, once, when the object is constructed.
 */
package unnamed;

import java.io.File;

/**
 * Where a resource's file is: a relative folder and a file name.
 */
public class ResourceLocation
{
   private final String mPath;

   public ResourceLocation(final String relativePath, final String fileName)
   {
      // A null or empty folder gives just the file name, and a null name counts as empty, so
      // ("sounds", null) yields "sounds" followed by a trailing separator.
      if (relativePath == null || relativePath.isEmpty())
         mPath = fileName == null ? "" : fileName;
      else
         mPath = relativePath + File.separator + (fileName == null ? "" : fileName);
   }

   public String getPath()
   {
      return mPath;
   }

   public File toFile()
   {
      return new File(mPath);
   }
}
