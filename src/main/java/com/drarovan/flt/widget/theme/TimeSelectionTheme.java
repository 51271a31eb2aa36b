/*
 * A theme widget that holds a text ColorSource fixed at construction. Its five protected create
 * methods each return null, so this theme supplies no ValueReference for the twenty-third through
 * twenty-seventh values.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Device;

public class TimeSelectionTheme extends AbstractThemeWidget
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

   protected ValueReference createTwentyThirdValue()
   {
      return null;
   }

   protected ValueReference createTwentyFourthValue()
   {
      return null;
   }

   protected ValueReference createTwentyFifthValue()
   {
      return null;
   }

   protected ValueReference createTwentySixthValue()
   {
      return null;
   }

   protected ValueReference createTwentySeventhValue()
   {
      return null;
   }
}
