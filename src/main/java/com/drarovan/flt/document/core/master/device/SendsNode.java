package com.drarovan.flt.document.core.master.device;

public interface SendsNode
{

   default void setOwner(final Object value, final DeviceBase deviceBase)
   {
   }
}
