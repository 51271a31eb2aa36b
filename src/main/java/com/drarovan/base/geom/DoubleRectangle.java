package com.drarovan.base.geom;

// A rectangle of double coordinates; inset shrinks it in place on every side.
public class DoubleRectangle
{
   private double mX;
   private double mY;
   private double mWidth;
   private double mHeight;

   public DoubleRectangle(final double x, final double y, final double width, final double height)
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

   public void inset(final double amount)
   {
      mX += amount;
      mY += amount;
      mWidth -= 2 * amount;
      mHeight -= 2 * amount;
   }

   public boolean contains(final DoublePoint point)
   {
      return point.getX() >= mX && point.getX() < mX + mWidth && point.getY() >= mY && point.getY() < mY + mHeight;
   }
}
