/*
 * Keeps the ordered device list of one DeviceChain and makes each edit undoable. Every mutator
 * runs its edit through change. change compares snapshots taken before and after, drops edits that
 * changed nothing, rehosts devices that left or arrived, refreshes the owner, and records an undo
 * step while the owner has a host. Undo and redo go through restore, which sets the whole list to
 * a snapshot and rehosts the same way without recording. Device loading goes through
 * PresetLoadCallback, selection after a load through the application workspace, and errors to a
 * MessageTarget.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.app.Application;
import com.drarovan.ramona.core.DeviceVisitor;
import com.drarovan.ramona.core.UndoRecorder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.ActionInfo;
import unnamed.DeviceFactory;
import unnamed.DeviceHost2;
import unnamed.DeviceLocation;
import unnamed.DeviceSourceItem;
import unnamed.LayerPadsMarker;
import unnamed.MessageTarget;

/**
 * The devices of one chain, in order. A device placed here takes the chain's host; one taken out has none. While
 * the chain is in the project each change is one undo step of the history, or part of the step already open.
 */
public class Chain implements DeviceOwner, com.drarovan.ramona.core.Chain
{
   private final DeviceChain mOwner;
   /**
    * Only change and restore modify it; getDevices hands out a read-only view.
    */
   private final List<Device> mDevices = new ArrayList<>();

   Chain(final DeviceChain owner)
   {
      mOwner = owner;
   }

   @Override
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

   public int indexOf(final Device device)
   {
      return mDevices.indexOf(device);
   }

   @Override
   public List<Device> getDevices()
   {
      return Collections.unmodifiableList(mDevices);
   }

   /**
    * Puts the devices at the index, copies of them when copy is set.
    */
   public void insertDevices(final List<Device> devices, final int index, final boolean copy, final ActionInfo info)
   {
      final List<Device> placed = new ArrayList<>();
      for (final Device device : devices)
         placed.add(copy ? DeviceFactory.INSTANCE.copy(device) : device);
      // Exactly one device gives the singular label; an empty list changes nothing, so change
      // records no step.
      change(devices.size() == 1 ? "Insert Device" : "Insert Devices",
             () -> mDevices.addAll(Math.max(0, Math.min(index, mDevices.size())), placed));
   }

   @Override
   public void insertDevice(final Device device, final int index, final boolean copy, final ActionInfo info)
   {
      insertDevices(Collections.singletonList(device), index, copy, info);
   }

   public void insertItems(final List<Device> devices, final boolean copy, final boolean select, final ActionInfo info)
   {
      // Always appends at the end of the list.
      insertDevices(devices, mDevices.size(), copy, info);
   }

   public void removeDevice(final Device device)
   {
      // A device not in this chain records nothing.
      if (mDevices.contains(device))
         change("Remove Device", () -> mDevices.remove(device));
   }

   /**
    * Moves a device of this chain to the index it has once it is taken out.
    */
   public void moveDevice(final Device device, final int index)
   {
      if (mDevices.contains(device))
         change("Move Device", () -> {
            mDevices.remove(device);
            // The index counts after removal: moving A to 2 in [A,B,C,D] gives [B,C,A,D]; moving a
            // device to the place it already has records nothing.
            mDevices.add(Math.max(0, Math.min(index, mDevices.size())), device);
         });
   }

   /**
    * Takes the devices of the builder's chain in place of this chain's devices from index on.
    */
   public void replaceWith(final DeviceChainBuilder builder, final int index, final boolean copy,
                           final ActionInfo info)
   {
      change("Replace Devices", () -> {
         // Cuts the list down to its first index devices, then appends the builder's devices as
         // they are; for example, 5 devices with index 2 keep the first two.
         while (mDevices.size() > index)
            mDevices.remove(mDevices.size() - 1);
         // A null builder only cuts the list down.
         if (builder != null)
            mDevices.addAll(builder.getDevices());
      });
   }

   /**
    * Runs the edit of the device list and records it: undo puts the list back as it was, redo as it became.
    */
   private void change(final String label, final Runnable edit)
   {
      // Copies, so the later edit and the recorded undo and redo do not share the live list.
      final List<Device> before = new ArrayList<>(mDevices);
      edit.run();
      final List<Device> after = new ArrayList<>(mDevices);
      // Compares element by element in order, so an edit that leaves the same devices in the same
      // order rehosts and records nothing.
      if (after.equals(before))
         return;
      // Runs before the recorder is looked up, so hosts and the owner's refresh are updated even
      // when no step is recorded.
      rehost(before, after);
      // A chain outside the project records nothing.
      final UndoRecorder recorder = mOwner.getHost() != null ? UndoRecorder.forObject(mOwner) : null;
      if (recorder != null)
         recorder.recordStep(label, () -> restore(before), () -> restore(after));
   }

   private void restore(final List<Device> devices)
   {
      // Takes its own snapshot of the current list, so rehost can unhost the devices the restored
      // list lacks; going around change means undo and redo record no new step.
      final List<Device> before = new ArrayList<>(mDevices);
      mDevices.clear();
      mDevices.addAll(devices);
      rehost(before, devices);
   }

   /**
    * The devices that left lose their host, those that came take the chain's.
    */
   private void rehost(final List<Device> before, final List<Device> after)
   {
      for (final Device device : before)
         if (!after.contains(device) && device.getHost() != null)
            device.setHost(null);
      // The owner's host may be null, which leaves every device in the chain with no host.
      hostDevices(mOwner.getHost());
      // The owner refreshes after every real list change, whether or not a step was recorded.
      mOwner.refresh();
   }

   void hostDevices(final DeviceHost2 host)
   {
      for (final Device device : mDevices)
         if (device.getHost() != host)
            device.setHost(host);
   }

   public String getLabel(final List<Device> items, final boolean copy)
   {
      // Example: copying two items gives Copy Devices, moving one gives Move Device.
      return (copy ? "Copy " : "Move ") + (items.size() == 1 ? "Device" : "Devices");
   }

   public void visitItems(final DeviceVisitor visitor, final List<Device> items, final boolean copy)
   {
      // Visits only the owning DeviceChain, once per call.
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

   /**
    * Loads a device of the kind and puts it at the index, as the devices stand once it is loaded; a kind that
    * cannot be loaded is reported at the location.
    */
   public void loadDevice(final String kind, final int index, final DeviceLocation location)
   {
      // The callback gets the device list as it stands before the load, plus the index, so the
      // index is read against that state.
      final PresetLoadCallback callback =
         new PresetLoadCallback(this, mOwner.getHost(), false, index, new ArrayList<>(mDevices), location, kind);
      // An unknown kind can give null; items then stays empty and the callback still gets a result
      // with no items.
      final Device device = DeviceFactory.INSTANCE.create(kind);
      final List<DeviceSourceItem> items = new ArrayList<>();
      if (device != null)
         items.add(() -> device);
      // The result is passed on directly, before loadDevice returns.
      callback.onResult(() -> items);
   }

   /**
    * The device loaded into the project's chain is the one selected.
    */
   @Override
   public void onDeviceLoaded(final DeviceLocation target, final Device device)
   {
      final Application app = Application.get();
      // Identity check: the device is selected only when the app and workspace exist and this
      // chain's host is the workspace's document root.
      if (app != null && app.getWorkspace() != null && app.getWorkspace().getDocumentRoot() == mOwner.getHost())
         app.getWorkspace().selectDevice(device);
   }

   /**
    * Shows the message at the target, else where the chain's host shows messages.
    */
   @Override
   public void reportError(final MessageTarget target, final String message)
   {
      // The target comes first; without one the host is used if it is a MessageTarget, and
      // otherwise the message is not shown.
      if (target != null)
         target.showMessage(message);
      else if (mOwner.getHost() instanceof MessageTarget)
         ((MessageTarget) mOwner.getHost()).showMessage(message);
   }
}
