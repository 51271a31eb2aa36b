/*
 * Returns the given condition unchanged; it throws nothing, so callers must act on the result.
 */
package com.drarovan.flt.prefs;

public class PrefsDebug
{
   public static boolean check(final boolean condition)
   {
      return condition;
   }
}
