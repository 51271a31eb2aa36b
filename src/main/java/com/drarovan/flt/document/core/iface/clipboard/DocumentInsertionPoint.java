package com.drarovan.flt.document.core.iface.clipboard;

import unnamed.BitFlags;
import unnamed.ClipObject;
import unnamed.InsertionOperation;
import unnamed.InsertionPoint;
import unnamed.InsertionTarget;
import com.drarovan.flt.document.core.iface.Track;

public class DocumentInsertionPoint
{
   public Class getTargetType()
   {
      return null;
   }
   protected boolean canInsertInto(InsertionTarget b)
   {
      return false;
   }
   public Track getOwnerTrack()
   {
      return null;
   }
   protected boolean matches(InsertionPoint _that)
   {
      return false;
   }
   protected String describe()
   {
      return null;
   }
   public ClipObject getContent()
   {
      return null;
   }
   public int adjustInsertIndex(InsertionTarget uos, int proposedIndex)
   {
      return 0;
   }
   protected InsertionOperation insert(InsertionTarget uos, BitFlags flags)
   {
      return null;
   }
   public Object getLocation()
   {
      return null;
   }
   public DocumentInsertionPoint()
   {
   }
   public DocumentInsertionPoint(ClipObject p0)
   {
   }
}
