/*
 * Contract for a slot with an enabled flag and a toggleable flag.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * A slot holding a master device that can be switched on and off, when it is toggleable.
 */
public interface MasterDeviceSlot
{
   boolean isEnabled();

   boolean isToggleable();

   void setEnabled(boolean enabled);
}
