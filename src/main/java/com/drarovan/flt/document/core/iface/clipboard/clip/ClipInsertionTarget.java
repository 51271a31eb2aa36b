package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.InsertionTarget;
import unnamed.BitFlags;
import unnamed.InsertionOperation;

/**
 * An insertion target that can take a pasted clip at an arranger position or at a launcher slot,
 * and that says whether it accepts drops.
 */
public interface ClipInsertionTarget extends InsertionTarget
{
   boolean acceptsDrops();
   InsertionOperation insertAtArranger(ArrangerClipInsertionPoint arrangerClipInsertionPoint, BitFlags bitFlags);
   InsertionOperation insertAtLauncherSlot(ClipLauncherClipInsertionPoint clipLauncherClipInsertionPoint, BitFlags bitFlags);
}
