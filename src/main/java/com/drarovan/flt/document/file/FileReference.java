/*
 * Immutable pair of a java.io.File and an int of options.
 */
package com.drarovan.flt.document.file;

import java.io.File;

/**
 * A document's reference to a file on disk, with the options it is written with.
 */
public class FileReference
{
   private final File mFile;
   /**
    * The options are stored as given; this class neither checks nor interprets them.
    */
   private final int mOptions;

   public FileReference(final File file, final int options)
   {
      mFile = file;
      mOptions = options;
   }

   public File getFile()
   {
      return mFile;
   }

   public int getOptions()
   {
      return mOptions;
   }
}
