/*
 * Exposes two settings: an observable mode value and an on/off flag.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObservableValue;

public interface SyncPreferences
{
   ObservableValue modeValue();

   BooleanValue enabledValue();

}
