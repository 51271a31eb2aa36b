/*
 * Undoable action with the same constructor shape as InsertDeviceLayerAction: device, devices,
 * index and copy flag.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;
import com.drarovan.ramona.core.UndoableAction;

public class InsertDeviceLayersAction extends UndoableAction
{

   public InsertDeviceLayersAction(final ParallelChainDevice parallelChainDevice, final List<Device> devices, final int index, final boolean copy)
   {
   }
}
