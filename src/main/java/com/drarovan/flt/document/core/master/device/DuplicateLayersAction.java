/*
 * Undoable action over a parallel chain device and a typed list of its chains; it declares only
 * this constructor.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;
import com.drarovan.ramona.core.UndoableAction;

public class DuplicateLayersAction extends UndoableAction
{

   public DuplicateLayersAction(final ParallelChainDevice parallelChainDevice, final List<DeviceChain> chains)
   {
   }
}
