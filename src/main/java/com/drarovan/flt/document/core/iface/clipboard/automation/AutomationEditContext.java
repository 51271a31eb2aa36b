package com.drarovan.flt.document.core.iface.clipboard.automation;

import unnamed.ActionInfo;

public interface AutomationEditContext
{
   Object grid = null;
   Object snap = null;
   Object relative = null;
   void finish(ActionInfo p0);
}
