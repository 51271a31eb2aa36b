package com.drarovan.flt.document.core.master.device;

public interface AssignedEntries
{

   default boolean isEmpty()
   {
      return false;
   }
}
