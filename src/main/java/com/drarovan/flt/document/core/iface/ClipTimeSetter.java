package com.drarovan.flt.document.core.iface;

import unnamed.ActionInfo;
import unnamed.EventCallback;

public interface ClipTimeSetter
{
   void prepareTimeChange(Object value1, double value2, boolean flag, EventCallback eventCallback);
   Object applyTimeChange(Object value1, int index, double value2, boolean flag, EventCallback eventCallback, ActionInfo actionInfo);
}
