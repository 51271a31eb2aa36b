/*
 * Wraps a File as an EntryFile. getName returns only the last path element, and each openStream
 * call opens a new FileInputStream that the caller must close.
 */
package unnamed;

import com.drarovan.flt.document.file.EntryFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A file on disk whose bytes can be read.
 */
public class ReadableFile implements EntryFile
{
   private final File mPath;

   public ReadableFile(final File path)
   {
      mPath = path;
   }

   public String getName()
   {
      return mPath.getName();
   }

   public InputStream openStream() throws IOException
   {
      return new FileInputStream(mPath);
   }
}
