/*
 * Holds one TimeSelectionTheme, fixed at construction and returned as given, including null.
 */
package com.drarovan.flt.widget.theme;

public class SelectionTheme
{
   private final TimeSelectionTheme mTimeSelection;

   public SelectionTheme(final TimeSelectionTheme timeSelection)
   {
      mTimeSelection = timeSelection;
   }

   public TimeSelectionTheme getTimeSelection()
   {
      return mTimeSelection;
   }
}
