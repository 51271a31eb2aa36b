/*
 * Enum with a single constant, OFF, and no other values.
 */
package com.drarovan.flt.prefs;

public enum GridMode
{
   OFF
}
