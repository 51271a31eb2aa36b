package com.drarovan.graphics;

import unnamed.Color;

// Stands in for the renderer's text paint: the colour and font size text is drawn with.
public class Paint
{
   private final Color mColor;
   private final double mFontSize;

   public Paint(final Color color, final double fontSize)
   {
      mColor = color;
      mFontSize = fontSize;
   }

   public Color getColor()
   {
      return mColor;
   }

   public double getFontSize()
   {
      return mFontSize;
   }
}
