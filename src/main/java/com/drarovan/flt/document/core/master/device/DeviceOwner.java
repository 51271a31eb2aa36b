package com.drarovan.flt.document.core.master.device;

import unnamed.LayerPadsMarker;

public interface DeviceOwner
{
   Object findAncestor(Class<LayerPadsMarker> type);
   Object getSource();
}
