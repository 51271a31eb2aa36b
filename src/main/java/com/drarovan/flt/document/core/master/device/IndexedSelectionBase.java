package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

public class IndexedSelectionBase
{

   public SelectionController getSelectionController()
   {
      return null;
   }

   public <T> T getSelectionTarget()
   {
      return null;
   }

   public void apply()
   {
   }

   public IndexedSelectionBase(final DocumentSelection docSel, final DeviceId deviceId, final Collection collection)
   {
   }
}
