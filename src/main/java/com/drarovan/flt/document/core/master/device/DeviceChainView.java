/*
 * Holds a SelectionModel given at construction and counts resetSelection calls; it names itself as
 * the selection owner and gives a null selection path.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * A view of a device chain that keeps its selection in step with the document's.
 */
public class DeviceChainView
{
   public boolean selectionSyncBlocked;

   private final SelectionModel mSelectionModel;
   /**
    * Only grows, by one per resetSelection call.
    */
   private int mResetCount;

   public DeviceChainView(final SelectionModel selectionModel)
   {
      mSelectionModel = selectionModel;
   }

   public void resetSelection()
   {
      mResetCount++;
   }

   public int getResetCount()
   {
      return mResetCount;
   }

   public SelectionModel getSelectionModel()
   {
      return mSelectionModel;
   }

   public Object getSelectionOwner()
   {
      return this;
   }

   public Object getSelectionPath()
   {
      return null;
   }
}
