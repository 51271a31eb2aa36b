package com.drarovan.flt.document.core.iface.clipboard.device;

/**
 * Gives the device chain a position lies in, as an untyped Object.
 */
public interface DeviceChainInsertionPoint
{
   Object getDeviceChain();
}
