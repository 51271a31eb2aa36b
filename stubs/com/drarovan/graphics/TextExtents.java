package com.drarovan.graphics;

// Stands in for the renderer's text metrics: advance width and the x bearing of a string.
public class TextExtents
{
   private final double mWidth;
   private final double mXBearing;

   public TextExtents(final double width, final double xBearing)
   {
      mWidth = width;
      mXBearing = xBearing;
   }

   public double getWidth()
   {
      return mWidth;
   }

   public double getXBearing()
   {
      return mXBearing;
   }
}
