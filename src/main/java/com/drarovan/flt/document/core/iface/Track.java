package com.drarovan.flt.document.core.iface;

import unnamed.EventCallback;

/**
 * Gives a track's channel and two automation-step calls that take the same arguments: start and
 * end values, grid, snap and relative settings, an enabled flag and an event callback.
 */
public interface Track
{
   TrackChannel getChannel();
   Object prepareAutomationStep(AutomationTrack automationTrack, double startValue, double endValue, Object grid, Object snap, Object relative, boolean enabled, EventCallback eventCallback);
   Object insertAutomationStep(AutomationTrack automationTrack, double startValue, double endValue, Object grid, Object snap, Object relative, boolean enabled, EventCallback eventCallback);
}
