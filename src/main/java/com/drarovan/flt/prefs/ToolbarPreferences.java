/*
 * Six boolean settings, each read through its own accessor, that turn individual toolbar items on
 * or off.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanValue;

public interface ToolbarPreferences
{
   BooleanValue showAutomationWrite();

   BooleanValue showOverdub();

   BooleanValue showLauncherAutomationWrite();

   BooleanValue showLauncherOverdub();

   BooleanValue showGroove();

   BooleanValue showLoopSection();

}
