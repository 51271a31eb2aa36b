package com.drarovan.flt.document.core.iface;

import unnamed.ActionInfo;
import unnamed.EventCallback;

/**
 * Declares a prepare call and an apply call that move selected clip items by an amount, with
 * snapping on or off.
 */
public interface ClipTimeSetter
{
   void prepareTimeChange(Object selection, double amount, boolean snap, EventCallback eventCallback);
   Object applyTimeChange(Object selectedItems, int index, double amount, boolean snap, EventCallback eventCallback, ActionInfo actionInfo);
}
