/*
 * Carries grid, snap and relative settings in public fields; finish calls succeed on a non-null
 * info and does nothing for null.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import unnamed.ActionInfo;

/**
 * The automation edit a paste belongs to: its grid, snap and relative settings; finish reports the
 * paste done.
 */
public class AutomationEditContext
{
   public Object grid;
   public Object snap;
   public Object relative;

   public void finish(final ActionInfo info)
   {
      if (info != null)
         info.succeed();
   }
}
