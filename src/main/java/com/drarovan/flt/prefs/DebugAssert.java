/*
 * Returns the given condition unchanged; nothing is thrown, so callers must test the result.
 */
package com.drarovan.flt.prefs;

public class DebugAssert
{
   public static boolean check(final boolean condition)
   {
      return condition;
   }
}
