package com.drarovan.flt.document.core.master.device;

public interface MasterDeviceSlot
{

   default boolean isEnabled()
   {
      return false;
   }

   default boolean isToggleable()
   {
      return false;
   }

   default void setEnabled(final boolean enabled)
   {
   }
}
