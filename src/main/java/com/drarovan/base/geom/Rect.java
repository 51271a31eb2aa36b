package com.drarovan.base.geom;

// A rectangle from x1 to x2 across and from y1 down by its height.
public class Rect
{
   private final long mY1;
   private final long mHeight;

   public Rect(long x1, long y1, long x2, Object rowHeight)
   {
      mY1 = y1;
      mHeight = ((Number) rowHeight).longValue();
   }

   public long getMinY()
   {
      return mY1;
   }

   public long getMaxY()
   {
      return mY1 + mHeight;
   }

   public long getEndY()
   {
      return mY1 + mHeight;
   }

}
