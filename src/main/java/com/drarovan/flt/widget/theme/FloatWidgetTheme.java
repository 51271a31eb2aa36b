/*
 * checkCodeGen returns its argument unchanged and has no other effect.
 */
package com.drarovan.flt.widget.theme;

public class FloatWidgetTheme
{
   public static boolean checkCodeGen(boolean condition)
   {
      return condition;
   }

}
