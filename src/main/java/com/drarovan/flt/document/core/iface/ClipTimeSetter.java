package com.drarovan.flt.document.core.iface;

import unnamed.ActionInfo;
import unnamed.EventCallback;

public interface ClipTimeSetter
{
   void prepareTimeChange(Object p0, double p1, boolean p2, EventCallback p3);
   Object applyTimeChange(Object p0, int p1, double p2, boolean p3, EventCallback p4, ActionInfo p5);
}
