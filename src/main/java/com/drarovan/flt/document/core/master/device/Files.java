package com.drarovan.flt.document.core.master.device;

import java.io.File;

public interface Files
{

   default boolean contains(final File sample_file)
   {
      return false;
   }
}
