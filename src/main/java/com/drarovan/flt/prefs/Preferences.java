package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanValue;

public interface Preferences
{
   ToolbarPreferences getToolbarPreferences();

   SyncPreferences getSyncPreferences();

   BooleanValue hideKeyboardToggle();

}
