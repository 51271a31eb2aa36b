/*
 * Holds the open project's document root and the one selected device. When the root is a
 * NamespaceSeparator, it keeps that device in step with the root's selection model in both
 * directions. selectDevice is the single point of change: it moves the chain listener from the old
 * device to the new one, passes the choice on to the selection model, and then tells every
 * selection listener. A chain change on the selected device tells the same listeners, again
 * passing that device.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.document.core.master.device.ChainContainerDevice;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.DocumentRoot;
import unnamed.NamespaceSeparator;
import unnamed.Source;
import unnamed.ValueListener;

/**
 * The open project: its document root and the device selected in it, which the document's selection model
 * selects too. The selection listeners hear the selected device whenever it changes and whenever its chains
 * change.
 */
public class Workspace
{
   private final DocumentRoot mDocumentRoot;
   private final List<ValueListener<Device>> mSelectionListeners = new ArrayList<>();
   /**
    * A single listener instance is kept, so removeChainListener gets the same object that
    * addChainListener got. It ignores the chains it is given and announces the device, and
    * listeners read the chains through getSelectedChains.
    */
   private final ValueListener<List<DeviceChain>> mChainListener = chains -> fireSelectionChanged();
   private Device mSelectedDevice;

   public Workspace(final DocumentRoot documentRoot)
   {
      mDocumentRoot = documentRoot;
      // A device the document's selection model selects becomes the selected device.
      if (documentRoot instanceof NamespaceSeparator)
         ((NamespaceSeparator) documentRoot).getSelectionModel().addListener(event -> {
            // The event's source is the selected item. Anything that is not a Device, null
            // included, leaves the selected device as it was.
            final Object device = ((unnamed.EventPayload) event).getSource();
            if (device instanceof Device)
               selectDevice((Device) device);
         });
   }

   public DocumentRoot getDocumentRoot()
   {
      return mDocumentRoot;
   }

   public Device getSelectedDevice()
   {
      return mSelectedDevice;
   }

   public void selectDevice(final Device device)
   {
      // If the selection model answers select() below by calling back with the same device, this
      // return ends the round trip.
      if (device == mSelectedDevice)
         return;
      // Detached first, so the former device's chain changes no longer reach the selection
      // listeners.
      if (mSelectedDevice instanceof ChainContainerDevice)
         ((ChainContainerDevice) mSelectedDevice).removeChainListener(mChainListener);
      mSelectedDevice = device;
      if (device instanceof ChainContainerDevice)
         ((ChainContainerDevice) device).addChainListener(mChainListener);
      // Only a device that is a Source goes to the selection model. Any other device is still
      // selected here, while the model keeps its previous selection.
      if (mDocumentRoot instanceof NamespaceSeparator && device instanceof Source)
         ((NamespaceSeparator) mDocumentRoot).getSelectionModel().select((Source) device);
      fireSelectionChanged();
   }

   public void addSelectionListener(final ValueListener<Device> listener)
   {
      mSelectionListeners.add(listener);
   }

   public void removeSelectionListener(final ValueListener<Device> listener)
   {
      mSelectionListeners.remove(listener);
   }

   /**
    * The names of the selected device's chains in order, none when it holds no chains.
    */
   public List<String> getSelectedChainNames()
   {
      // A null device or one that holds no chains gives the shared empty list, which cannot be
      // modified.
      return mSelectedDevice instanceof ChainContainerDevice
             ? ((ChainContainerDevice) mSelectedDevice).getChainNames()
             : Collections.emptyList();
   }

   /**
    * The selected device's chains in order, none when it holds no chains.
    */
   public List<DeviceChain> getSelectedChains()
   {
      return mSelectedDevice instanceof ChainContainerDevice
             ? ((ChainContainerDevice) mSelectedDevice).getChains()
             : Collections.emptyList();
   }

   private void fireSelectionChanged()
   {
      // Iterates over a copy, so a listener may add or remove listeners while it is being told.
      // Listeners receive null when no device is selected.
      for (final ValueListener<Device> listener : new ArrayList<>(mSelectionListeners))
         listener.eventOccurred(mSelectedDevice);
   }
}
