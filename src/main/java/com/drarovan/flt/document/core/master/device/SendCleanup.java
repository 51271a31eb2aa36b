package com.drarovan.flt.document.core.master.device;

import unnamed.RemovableItem;

public class SendCleanup
{
   public static void release(RemovableItem p0)
   {
   }
}
