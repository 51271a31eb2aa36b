package com.drarovan.flt.document.core.iface.clipboard.device;

import unnamed.ClipboardData;

/**
 * ClipboardData for devices; its constructor takes the copied chains.
 */
public class DeviceClipboard implements ClipboardData
{

   public DeviceClipboard(final Object chains)
   {
   }
}
