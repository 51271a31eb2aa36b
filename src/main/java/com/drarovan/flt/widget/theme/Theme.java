/*
 * Pairs a SelectionTheme with a ThemeStyles. Both are fixed at construction without checks and
 * returned exactly as given, so either may be null.
 */
package com.drarovan.flt.widget.theme;

public class Theme
{
   private final SelectionTheme mSelectionTheme;
   private final ThemeStyles mStyles;

   public Theme(final SelectionTheme selectionTheme, final ThemeStyles styles)
   {
      mSelectionTheme = selectionTheme;
      mStyles = styles;
   }

   public SelectionTheme getSelectionTheme()
   {
      return mSelectionTheme;
   }

   public ThemeStyles getStyles()
   {
      return mStyles;
   }
}
