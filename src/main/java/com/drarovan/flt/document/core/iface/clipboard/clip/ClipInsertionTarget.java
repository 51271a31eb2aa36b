package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.InsertionTarget;
import unnamed.BitFlags;
import unnamed.InsertionOperation;

public interface ClipInsertionTarget extends InsertionTarget
{
   boolean acceptsDrops();
   InsertionOperation insertAtArranger(ArrangerClipInsertionPoint p0, BitFlags p1);
   InsertionOperation insertAtLauncherSlot(ClipLauncherClipInsertionPoint p0, BitFlags p1);
}
