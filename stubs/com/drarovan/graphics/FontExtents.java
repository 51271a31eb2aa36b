package com.drarovan.graphics;

// Stands in for the renderer's font metrics: ascent and descent of the current font.
public class FontExtents
{
   private final double mAscent;
   private final double mDescent;

   public FontExtents(final double ascent, final double descent)
   {
      mAscent = ascent;
      mDescent = descent;
   }

   public double getAscent()
   {
      return mAscent;
   }

   public double getDescent()
   {
      return mDescent;
   }
}
