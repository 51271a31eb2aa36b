package com.drarovan.base.geom;

public class DoublePoint
{
   private final double mX;
   private final double mY;

   public DoublePoint(final double x, final double y)
   {
      mX = x;
      mY = y;
   }

   public double getX()
   {
      return mX;
   }

   public double getY()
   {
      return mY;
   }
}
