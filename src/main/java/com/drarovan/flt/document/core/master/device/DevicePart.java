package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.library.metadata.master.LibraryEntry;

public interface DevicePart
{

   default <T> T getOrigin()
   {
      return null;
   }

   default <T> T getOriginState()
   {
      return null;
   }

   default com.drarovan.flt.device.DeviceType getType()
   {
      return null;
   }

   default AssignedEntries getAssignedEntries()
   {
      return null;
   }

   default Samples getSamples()
   {
      return null;
   }

   default void assign(final LibraryEntry entry)
   {
   }

   default <T> T getHostDevice()
   {
      return null;
   }
}
