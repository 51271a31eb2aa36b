/*
 * Completes a preset load for a DeviceOwner. On a non-empty result it takes the first item's value
 * as a Device, inserts it at an adjusted index and calls onDeviceLoaded with the stored location.
 * An empty result reports "Could not load" plus the preset name at that location instead.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.DeviceHost2;
import unnamed.DeviceIndexes;
import unnamed.DeviceLocation;
import unnamed.DeviceSource;
import unnamed.HostResultHandler;
import unnamed.MessageTarget;

class PresetLoadCallback extends HostResultHandler {

  PresetLoadCallback(DeviceOwner owner, DeviceHost2 targetHost, boolean leaveSelection, int index, List derivedDocumentParams, DeviceLocation location, String presetName) {
    super(targetHost, leaveSelection);
    this.owner = owner;
    this.index = index;
    this.args = derivedDocumentParams;
    this.target = location;
    this.presetName = presetName;
  }

  @Override
  public void onResult(DeviceSource source) {
    if (!source.isEmpty()) {
      Device device = (Device) source.getItem(0).getValue();
      // The requested index is adjusted when the result arrives, against the stored params and the
      // owner's current device list, not the list at construction.
      int deviceIndex = DeviceIndexes.adjustIndex(index, args, owner.getDevices());
      owner.insertDevice(device, deviceIndex, false, null);
      owner.onDeviceLoaded(target, device);
    }
    else {
      owner.reportError((MessageTarget) target, "Could not load " + presetName);
    }
  }

  final DeviceOwner owner;
  final int index;
  final List args;
  final DeviceLocation target;
  final String presetName;
}
