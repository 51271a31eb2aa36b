package com.drarovan.flt.document.core.master.device;

public interface Samples
{

   default Files getFiles()
   {
      return null;
   }
}
