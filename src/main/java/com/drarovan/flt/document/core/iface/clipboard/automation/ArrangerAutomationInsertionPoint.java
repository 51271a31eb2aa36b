/*
 * An immutable value holding the automation track, start and end times, lane and an EventCallback
 * named clip device. The constructor checks none of them, so any may be null, and the end may come
 * before the start. CopiedAutomation.paste reads only the track and the start time, and works out
 * its own end from the copied span.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.flt.document.core.iface.AutomationTrack;

import unnamed.ArrangerLane;
import unnamed.EventCallback;
import unnamed.InsertionPoint;

/**
 * A paste position on an automation track of the arranger: a time span on a lane.
 */
public class ArrangerAutomationInsertionPoint implements InsertionPoint
{
   private final AutomationTrack mTrack;
   private final double mStartTime;
   private final double mEndTime;
   private final ArrangerLane mLane;
   private final EventCallback mClipDevice;

   public ArrangerAutomationInsertionPoint(final AutomationTrack track, final double startTime, final double endTime,
                                           final ArrangerLane lane, final EventCallback clipDevice)
   {
      mTrack = track;
      mStartTime = startTime;
      mEndTime = endTime;
      mLane = lane;
      mClipDevice = clipDevice;
   }

   public AutomationTrack getAutomationTrack()
   {
      return mTrack;
   }

   public double getStartTime()
   {
      return mStartTime;
   }

   public double getEndTime()
   {
      return mEndTime;
   }

   public ArrangerLane getLane()
   {
      return mLane;
   }

   public EventCallback getClipDevice()
   {
      return mClipDevice;
   }
}
