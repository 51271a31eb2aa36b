/*
 * A Device that also exposes a device list, which grouping inserts into a chain.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

public interface DeviceChainBuilder extends Device
{
   List<Device> getDevices();
}
