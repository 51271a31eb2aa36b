package com.drarovan.flt.library.metadata.master;

import java.util.List;
import java.io.File;

public interface LibraryEntry
{

   static Primary getPrimary(final List libraryEntries)
   {
      return null;
   }

   default File getFile()
   {
      return null;
   }

   static LibraryEntry getFallback(final List libraryEntries)
   {
      return null;
   }

   default com.drarovan.flt.device.DeviceType getType()
   {
      return null;
   }
}
