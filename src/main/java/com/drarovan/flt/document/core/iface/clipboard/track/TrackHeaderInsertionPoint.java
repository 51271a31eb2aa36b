package com.drarovan.flt.document.core.iface.clipboard.track;

import unnamed.AbstractTrack;
import unnamed.InsertionCursor;
import unnamed.InsertionTarget;

public class TrackHeaderInsertionPoint
{
   public static InsertionTarget create(AbstractTrack p0, boolean p1, InsertionCursor p2)
   {
      return null;
   }
}
