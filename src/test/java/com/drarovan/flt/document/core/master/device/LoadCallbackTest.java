/*
 * Tests PresetLoadCallback, which inserts a loaded device into its owner, and
 * ChainSelectionListener, which pushes a selection into a DeviceChainView. Owner keeps inserted
 * devices in order and logs loaded devices and error messages in a single list. source builds a
 * DeviceSource from plain values. The tests show that the drop index is resolved against the
 * devices as they stood at drop time, that an empty result reports an error naming the preset, and
 * that a view can block selection sync.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;
import unnamed.ActionInfo;
import unnamed.DeviceLocation;
import unnamed.DeviceSource;
import unnamed.DeviceSourceItem;
import unnamed.LayerPadsMarker;
import unnamed.MessageTarget;
import unnamed.SamplerDevice;

class LoadCallbackTest
{
   private static final class Owner implements DeviceOwner
   {
      final List<Device> mDevices = new ArrayList<>();
      final List<Object> mHeard = new ArrayList<>();

      @Override
      public List<Device> getDevices()
      {
         return mDevices;
      }

      @Override
      public void insertDevice(final Device device, final int index, final boolean copy, final ActionInfo info)
      {
         mDevices.add(index, device);
      }

      @Override
      public void onDeviceLoaded(final DeviceLocation target, final Device device)
      {
         mHeard.add(device);
      }

      @Override
      public void reportError(final MessageTarget target, final String message)
      {
         mHeard.add(message);
      }

      @Override
      public Object findAncestor(final Class<LayerPadsMarker> type)
      {
         return null;
      }

      @Override
      public Object getSource()
      {
         return null;
      }
   }

   private interface Location extends DeviceLocation, MessageTarget
   {
   }

   /**
    * Each value becomes an item that returns it, and the source returns the whole list; calling it
    * with no values gives an empty source.
    */
   private static DeviceSource source(final Object... values)
   {
      final List<DeviceSourceItem> items = new ArrayList<>();
      for (final Object value : values)
         items.add(() -> value);
      return () -> items;
   }

   @Test
   void aLoadedPresetGoesWhereItWasDroppedAmongTheDevicesLeft()
   {
      final Owner owner = new Owner();
      final SamplerDevice a = SamplerDevice.createInstance();
      final SamplerDevice b = SamplerDevice.createInstance();
      final SamplerDevice c = SamplerDevice.createInstance();
      owner.mDevices.addAll(Arrays.asList(a, b, c));
      // Snapshot of the order at drop time, taken before b is removed below.
      final List<Device> asDropped = new ArrayList<>(owner.mDevices);
      final Location location = message -> { };
      // Index 2 in the snapshot [a, b, c] points at c, so the loaded device goes just before c
      // even though c now sits at index 1 of the live list.
      final PresetLoadCallback callback = new PresetLoadCallback(owner, null, false, 2, asDropped, location, "Bass");
      owner.mDevices.remove(b);
      final SamplerDevice loaded = SamplerDevice.createInstance();
      callback.onResult(source(loaded));
      assertEquals(Arrays.asList(a, loaded, c), owner.mDevices);
      callback.onResult(source());
      // The successful load reaches onDeviceLoaded, and the empty source reports an error built
      // from the name Bass.
      assertEquals(Arrays.asList(loaded, "Could not load Bass"), owner.mHeard);
   }

   @Test
   void theChainViewTakesTheDocumentsSelectionUnlessBlocked()
   {
      final List<Object> selected = new ArrayList<>();
      final DeviceChainView view = new DeviceChainView((items, owner, path, extend) -> selected.addAll(items));
      final ChainSelectionListener listener = new ChainSelectionListener(view);
      listener.onResult(() -> Arrays.asList("x", "y"));
      assertEquals(Arrays.asList("x", "y"), selected);
      // Every result resets the view once, even an empty one, as the next call shows.
      assertEquals(1, view.getResetCount());
      listener.onResult(source());
      assertEquals(2, view.getResetCount());
      // While blocked, a result neither resets the view nor passes its items on.
      view.selectionSyncBlocked = true;
      listener.onResult(() -> Arrays.asList("z"));
      assertEquals(2, view.getResetCount());
      assertTrue(!selected.contains("z"));
   }
}
