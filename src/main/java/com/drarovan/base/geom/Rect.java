package com.drarovan.base.geom;

public class Rect
{
   public Rect(long x1, long y1, long x2, Object rowHeight)
   {
   }

   public long getMinY()
   {
      return 0;
   }

   public long getMaxY()
   {
      return 0;
   }

   public long getEndY()
   {
      return 0;
   }

}
