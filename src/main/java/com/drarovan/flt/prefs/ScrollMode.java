/*
 * Enum with a single constant, PAGE_SCROLL, and no other values.
 */
package com.drarovan.flt.prefs;

public enum ScrollMode
{
   PAGE_SCROLL
}
