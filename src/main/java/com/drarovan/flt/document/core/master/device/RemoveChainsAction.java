package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.UndoableAction;

/**
 * The undo step that takes chains out of their device.
 */
class RemoveChainsAction extends UndoableAction
{
}
