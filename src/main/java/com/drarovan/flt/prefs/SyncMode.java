package com.drarovan.flt.prefs;

public enum SyncMode
{
   NONE
}
