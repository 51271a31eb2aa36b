package com.drarovan.flt.document.core.iface.clipboard.automation;

import unnamed.ActionInfo;

public interface GainEditContext
{
   Object gainValue = null;
   Object relative = null;
   void finish(ActionInfo p0);
}
