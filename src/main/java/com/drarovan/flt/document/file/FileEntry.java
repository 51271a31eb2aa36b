/*
 * Immutable pair of an entry file and a directory flag, both stored as given.
 */
package com.drarovan.flt.document.file;

/**
 * An entry of a library folder: a folder, or a file.
 */
public class FileEntry
{
   private final EntryFile mFile;
   private final boolean mDirectory;

   /**
    * The flag is stored as given, not derived from the file; MasterMetadata.read refuses any entry
    * whose flag is set.
    */
   public FileEntry(final EntryFile file, final boolean directory)
   {
      mFile = file;
      mDirectory = directory;
   }

   public boolean isDirectory()
   {
      return mDirectory;
   }

   public EntryFile getFile()
   {
      return mFile;
   }
}
