/*
 * Holds the label colors and label font, fixed at construction; the getters return them as given,
 * with nulls allowed.
 */
package com.drarovan.flt.widget.theme;

import unnamed.ColorSet;

public class ThemeStyles
{
   private final ColorSet mLabelColors;
   private final FontStyle mLabelFont;

   public ThemeStyles(final ColorSet labelColors, final FontStyle labelFont)
   {
      mLabelColors = labelColors;
      mLabelFont = labelFont;
   }

   public ColorSet getLabelColors()
   {
      return mLabelColors;
   }

   public FontStyle getLabelFont()
   {
      return mLabelFont;
   }
}
