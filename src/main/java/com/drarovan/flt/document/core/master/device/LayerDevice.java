package com.drarovan.flt.document.core.master.device;

import java.util.List;
import java.util.ArrayList;
import unnamed.ActionInfo;
import com.drarovan.ramona.core.DeviceVisitor;

public interface LayerDevice
{

   default <T> T getChains()
   {
      return null;
   }

   default void insertDevicesAt(final List<DeviceChain> list, final int index, final boolean copy, final Object value)
   {
   }

   default int getIndex()
   {
      return 0;
   }

   default void insertDevices(final ArrayList<Device> deviceList, final int index, final boolean flag, final Object value)
   {
   }

   default void insertDevices(final ArrayList<Device> deviceList, final int index, final boolean flag, final ActionInfo actionInfo)
   {
   }

   default void insertDevices(final List<Device> list, final int index, final boolean flag, final Object value)
   {
   }

   default void insertDevice(final Device device, final int index, final boolean flag, final ActionInfo actionInfo)
   {
   }

   default void visit(final DeviceVisitor visitor, final List<Device> list, final int index, final boolean copy)
   {
   }

   default void visit(final DeviceVisitor visitor, final List list, final boolean copy)
   {
   }
}
