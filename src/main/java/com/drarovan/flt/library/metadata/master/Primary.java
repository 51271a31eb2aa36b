package com.drarovan.flt.library.metadata.master;

public interface Primary
{

   default com.drarovan.flt.device.DeviceType getType()
   {
      return null;
   }
}
