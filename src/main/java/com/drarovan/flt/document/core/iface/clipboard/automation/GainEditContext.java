/*
 * Carries a gain value and a relative setting in public fields; finish calls succeed on a non-null
 * info and does nothing for null.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import unnamed.ActionInfo;

/**
 * The clip gain a paste writes: its value and whether it is relative; finish reports the paste done.
 */
public class GainEditContext
{
   public Object gainValue;
   public Object relative;

   public void finish(final ActionInfo info)
   {
      if (info != null)
         info.succeed();
   }
}
