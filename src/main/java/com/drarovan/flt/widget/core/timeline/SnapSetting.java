/*
 * A static query that reports snapping as enabled, because it always returns false.
 */
package com.drarovan.flt.widget.core.timeline;

public class SnapSetting
{
   public static boolean isSnapDisabled()
   {
      return false;
   }
}
