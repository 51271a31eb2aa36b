package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.DeviceVisitor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.ActionInfo;
import unnamed.DeviceLocation;
import unnamed.LayerPadsMarker;
import unnamed.MessageTarget;

/**
 * The devices of one chain, in order.
 */
public class Chain implements DeviceOwner
{
   private final DeviceChain mOwner;
   private final List<Device> mDevices = new ArrayList<>();

   Chain(final DeviceChain owner)
   {
      mOwner = owner;
   }

   public DeviceChain getOwner()
   {
      return mOwner;
   }

   public int count()
   {
      return mDevices.size();
   }

   public Device getDevice(final int index)
   {
      return mDevices.get(index);
   }

   public List<Device> getDevices()
   {
      return Collections.unmodifiableList(mDevices);
   }

   public void insertDevices(final List<Device> devices, final int index, final boolean copy, final ActionInfo info)
   {
      mDevices.addAll(Math.max(0, Math.min(index, mDevices.size())), devices);
   }

   public void insertDevice(final Device device, final int index, final boolean copy, final ActionInfo info)
   {
      mDevices.add(Math.max(0, Math.min(index, mDevices.size())), device);
   }

   public void insertItems(final List<Device> devices, final boolean copy, final boolean select, final ActionInfo info)
   {
      mDevices.addAll(devices);
   }

   public void removeDevice(final Device device)
   {
      mDevices.remove(device);
   }

   /**
    * Takes the devices of the builder's chain in place of this chain's devices from index on.
    */
   public void replaceWith(final DeviceChainBuilder builder, final int index, final boolean copy,
                           final ActionInfo info)
   {
      while (mDevices.size() > index)
         mDevices.remove(mDevices.size() - 1);
      if (builder != null)
         mDevices.addAll(builder.getDevices());
   }

   public String getLabel(final List<Device> items, final boolean copy)
   {
      return (copy ? "Copy " : "Move ") + (items.size() == 1 ? "Device" : "Devices");
   }

   public void visitItems(final DeviceVisitor visitor, final List<Device> items, final boolean copy)
   {
      visitor.visit(mOwner);
   }

   /**
    * The chain these devices are the content of.
    */
   @Override
   public Object getSource()
   {
      return mOwner;
   }

   /**
    * The chain's owner when it is of the type asked for, else null.
    */
   @Override
   public Object findAncestor(final Class<LayerPadsMarker> type)
   {
      return mOwner.lookup(type);
   }

   @Override
   public void onDeviceLoaded(final DeviceLocation target, final Device device)
   {
   }

   @Override
   public void reportError(final MessageTarget target, final String message)
   {
   }
}
