/*
 * Static helper that releases a removable item; a null item throws NullPointerException.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.RemovableItem;

public class SendCleanup
{
   /** Lets the send go before it leaves its mixer. */
   public static void release(final RemovableItem item)
   {
      item.release();
   }
}
