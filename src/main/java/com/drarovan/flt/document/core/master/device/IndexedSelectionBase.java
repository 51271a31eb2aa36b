/*
 * Holds a document selection, a target device id and a private copy of device ids. The ids go out
 * read-only, and the controller is looked up through the selection on each call.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A selection of devices by id within the document's selection; the first id is the one it targets.
 */
public class IndexedSelectionBase
{
   private final DocumentSelection mSelection;
   private final DeviceId mTarget;
   private final List<Object> mDeviceIds;

   public IndexedSelectionBase(final DocumentSelection selection, final DeviceId target, final Collection deviceIds)
   {
      mSelection = selection;
      mTarget = target;
      // Copying detaches the list from the caller's collection, so later changes there do not show
      // here; a null collection throws NullPointerException.
      mDeviceIds = new ArrayList<>(deviceIds);
   }

   public SelectionController getSelectionController()
   {
      return mSelection.getController();
   }

   public DeviceId getSelectionTarget()
   {
      return mTarget;
   }

   public List<Object> getDeviceIds()
   {
      // Writes through the returned view throw UnsupportedOperationException; the view reads this
      // object's own copy.
      return Collections.unmodifiableList(mDeviceIds);
   }

   public void apply()
   {
   }
}
