package com.drarovan.flt.document.core.iface;

import unnamed.EventCallback;

public interface Track
{
   TrackChannel getChannel();
   Object prepareAutomationStep(AutomationTrack p0, double p1, double p2, Object p3, Object p4, Object p5, boolean p6, EventCallback p7);
   Object insertAutomationStep(AutomationTrack p0, double p1, double p2, Object p3, Object p4, Object p5, boolean p6, EventCallback p7);
}
