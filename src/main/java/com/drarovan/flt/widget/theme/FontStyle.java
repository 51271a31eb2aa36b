/*
 * Holds a single font size, set once in the constructor and never changed.
 */
package com.drarovan.flt.widget.theme;

public class FontStyle
{
   private final double mSize;

   public FontStyle(final double size)
   {
      mSize = size;
   }

   public double getSize()
   {
      return mSize;
   }
}
