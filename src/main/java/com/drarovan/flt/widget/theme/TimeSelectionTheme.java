package com.drarovan.flt.widget.theme;

public class TimeSelectionTheme
{
   private final ColorSource mText;

   public TimeSelectionTheme(final ColorSource text)
   {
      mText = text;
   }

   public ColorSource getText()
   {
      return mText;
   }
}
