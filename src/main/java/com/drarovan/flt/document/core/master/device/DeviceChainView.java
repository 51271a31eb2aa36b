package com.drarovan.flt.document.core.master.device;

public class DeviceChainView
{

   public boolean selectionSyncBlocked;

   public void resetSelection()
   {
   }

   public SelectionModel getSelectionModel()
   {
      return null;
   }

   public <T> T getSelectionOwner()
   {
      return null;
   }

   public <T> T getSelectionPath()
   {
      return null;
   }
}
