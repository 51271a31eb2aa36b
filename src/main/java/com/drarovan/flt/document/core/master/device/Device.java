package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceLike;
import unnamed.ParamSource2;

public interface Device extends DeviceLike
{
   // A device is the source of its own parameters where it is one.
   @Override
   default ParamSource2 getSource()
   {
      return this instanceof ParamSource2 ? (ParamSource2) this : null;
   }
}
