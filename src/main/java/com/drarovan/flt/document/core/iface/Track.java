package com.drarovan.flt.document.core.iface;

import unnamed.EventCallback;

public interface Track
{
   TrackChannel getChannel();
   Object prepareAutomationStep(AutomationTrack automationTrack, double value1, double value2, Object value3, Object value4, Object value5, boolean flag, EventCallback eventCallback);
   Object insertAutomationStep(AutomationTrack automationTrack, double value1, double value2, Object value3, Object value4, Object value5, boolean flag, EventCallback eventCallback);
}
