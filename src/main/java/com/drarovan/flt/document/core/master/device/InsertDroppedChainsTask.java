/*
 * Captures a drop's device, host, copy flag, index, chain list and action info when the drop
 * happens. Later, run maps the index onto the device's current chains and inserts the devices that
 * arrived.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;
import unnamed.ActionInfo;
import unnamed.ChainIndexes;
import unnamed.DeviceHost2;

/**
 * Puts the devices a host made from a drop into new chains of the device, each in its own chain, at
 * the drop index as it maps onto the chains by the time they arrive.
 */
public class InsertDroppedChainsTask
{
   private final ParallelChainDevice mDevice;
   private final DeviceHost2 mHost;
   private final boolean mCopy;
   private final int mInsertIndex;
   /**
    * Stored as passed, not copied; if the caller changes this list before run, the index mapping
    * sees the changed list.
    */
   private final List<DeviceChain> mOldChains;
   private final ActionInfo mInfo;

   public InsertDroppedChainsTask(final ParallelChainDevice device, final DeviceHost2 host, final boolean copy,
                                  final int insertIndex, final List<DeviceChain> oldChains, final ActionInfo info)
   {
      mDevice = device;
      mHost = host;
      mCopy = copy;
      mInsertIndex = insertIndex;
      mOldChains = oldChains;
      mInfo = info;
   }

   public void run(final List<Device> devices)
   {
      // The index was taken against mOldChains; ChainIndexes.adjust gets both that list and the
      // chains now present to give the position used for insertion.
      final int index = ChainIndexes.adjust(mInsertIndex, mOldChains, mDevice.getChains());
      mDevice.insertDevicesAt(devices, index, mCopy, mInfo);
   }
}
