/*
 * Undoable action taking a parallel chain device, the chains to insert, and whether they are
 * copies.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;
import com.drarovan.ramona.core.UndoableAction;

public class InsertChainsAction extends UndoableAction
{

   public InsertChainsAction(final ParallelChainDevice parallelChainDevice, final List<DeviceChain> chains, final boolean copy)
   {
   }
}
