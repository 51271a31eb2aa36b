package com.drarovan.base.geom;

// A line from (x1, y1) to (x2, y2).
public class LineSegment
{
   private final double mX1;
   private final double mY1;
   private final double mX2;
   private final double mY2;

   public LineSegment(final double x1, final double y1, final double x2, final double y2)
   {
      mX1 = x1;
      mY1 = y1;
      mX2 = x2;
      mY2 = y2;
   }

   public double getX1()
   {
      return mX1;
   }

   public double getY1()
   {
      return mY1;
   }

   public double getX2()
   {
      return mX2;
   }

   public double getY2()
   {
      return mY2;
   }

   public double getMinX()
   {
      return Math.min(mX1, mX2);
   }

   public double getMaxX()
   {
      return Math.max(mX1, mX2);
   }

   /**
    * The part of the segment inside the rectangle (Liang-Barsky), or null when none of it is.
    */
   public static LineSegment clip(final LineSegment segment, final LongRectangle bounds)
   {
      final double dx = segment.mX2 - segment.mX1;
      final double dy = segment.mY2 - segment.mY1;
      final double[] p = {-dx, dx, -dy, dy};
      final double[] q = {segment.mX1 - bounds.getX(), bounds.getX() + bounds.getWidth() - segment.mX1,
                          segment.mY1 - bounds.getY(), bounds.getY() + bounds.getHeight() - segment.mY1};
      double t0 = 0.0;
      double t1 = 1.0;
      for (int i = 0; i < 4; i++)
      {
         if (p[i] == 0.0)
         {
            if (q[i] < 0.0)
               return null;
         }
         else
         {
            final double t = q[i] / p[i];
            if (p[i] < 0.0)
               t0 = Math.max(t0, t);
            else
               t1 = Math.min(t1, t);
         }
      }
      if (t0 > t1)
         return null;
      if (t0 == 0.0 && t1 == 1.0)
         return segment;
      return new LineSegment(segment.mX1 + t0 * dx, segment.mY1 + t0 * dy, segment.mX1 + t1 * dx, segment.mY1 + t1 * dy);
   }
}
