package com.drarovan.base.geom;

public class LongRectangle
{
   private final long mX;
   private final long mY;
   private final long mWidth;
   private final long mHeight;

   public LongRectangle(final long x, final long y, final long width, final long height)
   {
      mX = x;
      mY = y;
      mWidth = width;
      mHeight = height;
   }

   public long getX()
   {
      return mX;
   }

   public long getY()
   {
      return mY;
   }

   public long getWidth()
   {
      return mWidth;
   }

   public long getHeight()
   {
      return mHeight;
   }
}
