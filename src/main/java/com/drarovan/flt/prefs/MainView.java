package com.drarovan.flt.prefs;

/**
 * Enum with a single constant, DASHBOARD, and no other values.
 */
public enum MainView
{
   DASHBOARD
}
