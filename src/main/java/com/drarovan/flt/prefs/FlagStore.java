/*
 * Enum with a single constant, PEAK_RMS, and no other values.
 */
package com.drarovan.flt.prefs;

public enum FlagStore
{
   PEAK_RMS
}
