package com.drarovan.base.geom;

// The area of a widget that needs painting.
public class DoubleRect
{
   private final double mX;
   private final double mY;
   private final double mWidth;
   private final double mHeight;

   public DoubleRect(final double x, final double y, final double width, final double height)
   {
      mX = x;
      mY = y;
      mWidth = width;
      mHeight = height;
   }

   public double getX()
   {
      return mX;
   }

   public double getY()
   {
      return mY;
   }

   public double getWidth()
   {
      return mWidth;
   }

   public double getHeight()
   {
      return mHeight;
   }
}
