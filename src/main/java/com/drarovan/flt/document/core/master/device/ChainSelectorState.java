/*
 * Keeps which chain of the container plays as an IndexValue, read through getSelectedIndex clamped
 * to the chains that exist. When the played chain changes, it tells index listeners and records an
 * undo step. Per-chain weights are kept in a map keyed by chain and gathered into a weighted group
 * on demand. The device-insertion and visit overrides forward to the container's insertion, paste
 * and menu methods, casting any Object argument to ActionInfo.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.DeviceVisitor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.ActionInfo;
import unnamed.IndexValue;
import unnamed.NumericValue;
import unnamed.ValueListener;

/**
 * The chain selector device: parallel chains of which its index setting picks the one that plays. It is the
 * project's engine-backed device.
 */
public class ChainSelectorState extends RealDevice implements ModelObject, LayerDevice, DeviceChainBuilder
{
   /**
    * Replaced whole by copyFrom, setIndexValue and writeIndexValue. writeIndexValue does so
    * without notifying listeners or recording undo.
    */
   IndexValue indexValue = new IndexValue();

   private final List<ValueListener> mIndexListeners = new ArrayList<>();
   /**
    * A weight is created on the first getWeight call for a chain and reused after that.
    */
   private final java.util.Map<DeviceChain, unnamed.LayerWeight> mWeights = new java.util.HashMap<>();

   public ChainSelectorState()
   {
      initChains();
   }

   /**
    * Takes the chains of the chain selector and the index of the one that plays.
    */
   @Override
   public void copyFrom(final Device source)
   {
      super.copyFrom(source);
      final IndexValue index = new IndexValue();
      // The source's clamped index is copied, not its raw value: a raw 5 with 3 chains gives the
      // copy 2.
      index.setIndex(((ChainSelectorState) source).getSelectedIndex());
      indexValue = index;
   }

   /**
    * The weighted group of the layers' weights: the layers share the device's level, 1, in proportion to their
    * weights; finishing it gives each weight its share.
    */
   public unnamed.WeightedParameterGroup getWeights()
   {
      final List<unnamed.LayerWeight> members = new ArrayList<>();
      for (final DeviceChain chain : getChains())
         members.add(getWeight(chain));
      // Members follow chain order and share a level of 1. Each member gets the group as owner
      // before finish hands out the shares.
      final unnamed.WeightedParameterGroup group = new unnamed.WeightedParameterGroup(getHost(), members, 1, null);
      for (final unnamed.LayerWeight member : members)
         member.setOwner(group);
      group.finish();
      return group;
   }

   /** The weight of a layer. */
   public unnamed.LayerWeight getWeight(final DeviceChain layer)
   {
      // A new LayerWeight is built from the chain itself.
      return mWeights.computeIfAbsent(layer, unnamed.LayerWeight::new);
   }

   /**
    * Adds a new chain after the last one, as one undoable step.
    */
   public void addChain()
   {
      addNestedChain();
   }

   /** A new layer device's chain holds only the device itself. */
   @Override
   public List<Device> getDevices()
   {
      return Collections.singletonList(this);
   }

   @Override
   public void insertDevicesAt(final List<DeviceChain> list, final int index, final boolean copy, final Object value)
   {
      // A value that is not an ActionInfo throws ClassCastException.
      pasteChains(list, index, copy, (ActionInfo) value);
   }

   @Override
   public int getIndex()
   {
      // The chain count, which is the position just after the last chain.
      return chainCount();
   }

   @Override
   public void insertDevices(final ArrayList<Device> deviceList, final int index, final boolean flag, final Object value)
   {
      insertDevicesAt(deviceList, index, flag, (ActionInfo) value);
   }

   @Override
   public void insertDevices(final ArrayList<Device> deviceList, final int index, final boolean flag,
                             final ActionInfo actionInfo)
   {
      insertDevicesAt(deviceList, index, flag, actionInfo);
   }

   @Override
   public void insertDevices(final List<Device> list, final int index, final boolean flag, final Object value)
   {
      insertDevicesAt(list, index, flag, (ActionInfo) value);
   }

   @Override
   public void insertDevice(final Device device, final int index, final boolean flag, final ActionInfo actionInfo)
   {
      super.insertDevice(device, index, flag, actionInfo);
   }

   @Override
   public void visit(final DeviceVisitor visitor, final List<Device> list, final int index, final boolean copy)
   {
      addChainMenuItems(visitor, getChains(), index, copy);
   }

   @Override
   public void visit(final DeviceVisitor visitor, final List list, final boolean copy)
   {
      addLayerMenuItems(visitor, list, copy);
   }

   public Binding getIndexValue()
   {
      return indexValue;
   }

   /** The chain that plays: the index setting within the chains (the first one of a new device), -1 for none. */
   public int getSelectedIndex()
   {
      // Examples with 3 chains: raw 5 gives 2, raw -4 gives 0, raw 1 gives 1; with no chains the
      // result is -1 whatever the raw value.
      return chainCount() == 0 ? -1 : Math.max(0, Math.min(indexValue.getIndex(), chainCount() - 1));
   }

   /**
    * Takes the index setting; a new index is heard by the index listeners and, in the project, is one undo step.
    */
   public void setIndexValue(final NumericValue value)
   {
      final IndexValue oldValue = indexValue;
      // The clamped index is compared before and after. A new value that clamps to the same chain
      // (7 and then 9 with 3 chains) is stored, but records nothing and tells no one.
      final int old = getSelectedIndex();
      // A value that is not an IndexValue throws ClassCastException.
      indexValue = (IndexValue) value;
      if (old != getSelectedIndex())
      {
         // Without a host there is no recorder, so changes made outside the project are not
         // undoable.
         final com.drarovan.ramona.core.UndoRecorder recorder =
            getHost() != null ? com.drarovan.ramona.core.UndoRecorder.forObject(this) : null;
         if (recorder != null)
         {
            final IndexValue newValue = indexValue;
            // Undo puts back the old IndexValue object itself. Both actions go through
            // setIndexValue, so listeners hear undo and redo too.
            recorder.recordStep("Select Chain", () -> setIndexValue(oldValue), () -> setIndexValue(newValue));
         }
         // A copy is iterated, so listeners may unregister while being told.
         for (final ValueListener listener : new ArrayList<>(mIndexListeners))
            listener.eventOccurred(indexValue);
      }
   }

   public void writeIndexValue(final IndexValue value)
   {
      indexValue = value;
   }

   public void addIndexValueListener(final ValueListener listener)
   {
      mIndexListeners.add(listener);
   }

   public void removeIndexValueListener(final ValueListener listener)
   {
      mIndexListeners.remove(listener);
   }
}
