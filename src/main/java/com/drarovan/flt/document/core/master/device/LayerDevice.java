/*
 * Contract for a device whose layers are chains: it lists them, gives the append index, inserts
 * chains or devices at an index with a copy flag, and reports drop targets to a visitor.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.DeviceVisitor;
import java.util.ArrayList;
import java.util.List;
import unnamed.ActionInfo;

/**
 * A device whose layers are chains side by side: devices put into it each get a layer of their own.
 */
public interface LayerDevice
{
   List<DeviceChain> getChains();

   /** Puts copies of the chains, or the chains themselves, among the layers at the index. */
   void insertDevicesAt(List<DeviceChain> list, int index, boolean copy, Object value);

   /** The index after the last layer. */
   int getIndex();

   /**
    * Overloads resolve by static types. insertDevices(arrayList, 0, true, null) picks the
    * ActionInfo overload as most specific, an ArrayList with an Object-typed value picks this one,
    * and a plain List picks the List overload.
    */
   void insertDevices(ArrayList<Device> deviceList, int index, boolean flag, Object value);

   void insertDevices(ArrayList<Device> deviceList, int index, boolean flag, ActionInfo actionInfo);

   void insertDevices(List<Device> list, int index, boolean flag, Object value);

   void insertDevice(Device device, int index, boolean flag, ActionInfo actionInfo);

   /** Tells the visitor where devices dropped at the index go. */
   void visit(DeviceVisitor visitor, List<Device> list, int index, boolean copy);

   /** Tells the visitor where chains dropped on the layers go. */
   void visit(DeviceVisitor visitor, List list, boolean copy);
}
