/*
 * Starts attached; detach and attach only set the flag. Each focus call adds one to the count, and
 * the origin passed in is ignored.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.FocusOrigin;

// A page's hold on its document: attached while its slot is shown, and the place focus goes to.
public class DocumentHandle implements unnamed.FocusHandle
{
   private boolean attached = true;
   private int focusCount;

   public void detach()
   {
      attached = false;
   }

   public void attach()
   {
      attached = true;
   }

   public boolean isAttached()
   {
      return attached;
   }

   public void focus(FocusOrigin origin)
   {
      focusCount++;
   }

   public int getFocusCount()
   {
      return focusCount;
   }
}
