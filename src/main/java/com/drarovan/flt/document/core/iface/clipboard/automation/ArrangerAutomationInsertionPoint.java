package com.drarovan.flt.document.core.iface.clipboard.automation;

import unnamed.InsertionPoint;
import unnamed.ArrangerLane;
import com.drarovan.flt.document.core.iface.AutomationTrack;
import unnamed.EventCallback;

public class ArrangerAutomationInsertionPoint implements InsertionPoint
{
   public ArrangerAutomationInsertionPoint()
   {
   }
   public ArrangerAutomationInsertionPoint(AutomationTrack p0, double p1, double p2, ArrangerLane p3, EventCallback p4)
   {
   }
}
