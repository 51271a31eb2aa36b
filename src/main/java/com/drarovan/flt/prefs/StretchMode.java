/*
 * An enum with one constant, STRETCH, and no other state or behaviour.
 */
package com.drarovan.flt.prefs;

public enum StretchMode
{
   STRETCH
}
