/*
 * Undoable action over a parallel chain device and a raw list, so the list's elements are not
 * type-checked at compile time.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;
import com.drarovan.ramona.core.UndoableAction;

public class GroupLayersAction extends UndoableAction
{

   public GroupLayersAction(final ParallelChainDevice parallelChainDevice, final List chains)
   {
   }
}
