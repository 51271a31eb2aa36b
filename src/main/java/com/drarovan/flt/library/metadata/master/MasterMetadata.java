/*
 * Binding that carries a library file's name and size; read builds one by opening the file's
 * stream and counting every byte in it.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.flt.document.file.FileEntry;
import com.drarovan.ramona.core.Binding;

import java.io.IOException;
import java.io.InputStream;

import unnamed.FileMetadataBase;
import unnamed.ReadableFile;

/**
 * Metadata of the files a search session shows.
 */
public class MasterMetadata extends Binding implements FileMetadataBase
{
   private String mFileName;
   private long mFileSize;

   /**
    * Reads the metadata of a library file: its name and the number of bytes it holds.
    */
   public static MasterMetadata read(final FileEntry file) throws IOException
   {
      // Directories, and entries whose file is not a ReadableFile, fail with IOException before
      // any stream opens.
      if (file.isDirectory() || !(file.getFile() instanceof ReadableFile))
         throw new IOException("Not a readable file");
      final ReadableFile readable = (ReadableFile) file.getFile();
      final MasterMetadata metadata = new MasterMetadata();
      metadata.mFileName = readable.getName();
      // Try-with-resources closes the stream even when a read throws, and that IOException then
      // propagates out of read.
      try (InputStream in = readable.openStream())
      {
         final byte[] buffer = new byte[8192];
         // Sums what each read returns, because a read may fill less than the buffer: a 20000-byte
         // file might arrive as 8192, 8192 and 3616, totalling 20000. The long counter holds sizes
         // beyond the int range.
         for (int n; (n = in.read(buffer)) != -1; )
            metadata.mFileSize += n;
      }
      return metadata;
   }

   public String getFileName()
   {
      return mFileName;
   }

   public long getFileSize()
   {
      return mFileSize;
   }
}
