/*
 * start writes the file's bytes into a new temporary folder, then reports the resulting path and
 * File to the embedded file. getDiskFile returns null before start runs.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * Puts an embedded file's bytes on disk under its name, so other programs can open it, and tells
 * the file where they are.
 */
public class FileHelper
{
   private final EmbeddedFile mFile;
   private File mDiskFile;

   public FileHelper(final EmbeddedFile file)
   {
      mFile = file;
   }

   public void start()
   {
      try
      {
         final File folder = Files.createTempDirectory("embedded").toFile();
         // new File(name).getName() keeps only the last part of the name, so a name that includes
         // folders still lands directly in the temporary folder.
         mDiskFile = new File(folder, new File(mFile.getName()).getName());
         Files.write(mDiskFile.toPath(), mFile.getData());
      }
      catch (final IOException e)
      {
         throw new UncheckedIOException(e);
      }
      // Runs only after the write succeeds. An IOException is rethrown unchecked, and then the
      // file hears nothing.
      mFile.onPathChanged(mDiskFile.getPath());
      mFile.onFileChanged(mDiskFile);
   }

   public File getDiskFile()
   {
      return mDiskFile;
   }
}
