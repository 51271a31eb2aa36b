/*
 * Insertion takes an index, a copy flag and an ActionInfo; errors arrive through reportError with
 * a MessageTarget, and findAncestor looks up an object of the given LayerPadsMarker type.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;
import unnamed.ActionInfo;
import unnamed.DeviceLocation;
import unnamed.MessageTarget;
import unnamed.LayerPadsMarker;

/**
 * Holds devices in order and hears how a device load it asked for ended.
 */
public interface DeviceOwner
{
   List<Device> getDevices();

   void insertDevice(Device device, int index, boolean copy, ActionInfo info);

   void onDeviceLoaded(DeviceLocation target, Device device);

   void reportError(MessageTarget target, String message);
   Object findAncestor(Class<LayerPadsMarker> type);
   Object getSource();
}
