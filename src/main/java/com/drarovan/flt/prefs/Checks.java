/*
 * Hands back the given condition unchanged; it throws nothing, so callers must act on the result.
 */
package com.drarovan.flt.prefs;

public class Checks
{
   public static boolean verify(final boolean condition)
   {
      return condition;
   }
}
