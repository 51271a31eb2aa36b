package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.UndoableAction;

/**
 * An undoable action built for one ParallelChainDevice.
 */
public class AddNestedChainAction extends UndoableAction
{

   public AddNestedChainAction(final ParallelChainDevice parallelChainDevice)
   {
   }
}
