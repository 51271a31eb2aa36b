package com.drarovan.flt.document.core.iface.clipboard.track;

import unnamed.AbstractTrack;
import unnamed.InsertionCursor;
import unnamed.InsertionTarget;

/**
 * Static factory for an InsertionTarget at a track header, made from a track, a flag and an
 * insertion cursor.
 */
public class TrackHeaderInsertionPoint
{
   public static InsertionTarget create(AbstractTrack abstractTrack, boolean flag, InsertionCursor insertionCursor)
   {
      return null;
   }
}
