/*
 * Tests that a controller extension's chain selector, got through a ControlSurfaceHost, follows
 * the chains of the device selected in the application. startHost loads an extension whose init()
 * builds the selector from a cursor track's cursor device and marks its index, count and active
 * chain name as interested. One test goes through StartDevices, where moves on the selector reach
 * the document device's selected index and can be undone. The other wires a Workspace's selection
 * listener to host.selectedDeviceChanged itself and checks the cursor against the workspace's
 * chains.
 */
package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.ControllerExtensionDefinition;
import com.drarovan.extension.controller.api.ChainSelector;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.drarovan.flt.document.core.master.device.ChainSelectorState;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.Arrays;
import java.util.Collections;
import org.junit.jupiter.api.Test;
import unnamed.IndexValue;
import unnamed.StartDevices;
import com.drarovan.flt.document.core.master.device.ChainSelectorPreset;
import static org.junit.jupiter.api.Assertions.assertTrue;
import unnamed.SamplerDevice;

class WorkspaceTest
{
   /**
    * Set by the extension's init() inside startHost; each test reads it only after startHost has
    * returned, so the tests rely on loadExtension having run init() by then.
    */
   private ChainSelector mSelector;

   private ControlSurfaceHost startHost()
   {
      Application.create();
      final ControlSurfaceHost host = new ControlSurfaceHost(System.out);
      host.loadExtension(new ControllerExtensionDefinition() {
         @Override
         public ControllerExtension createInstance(final ControllerHost controllerHost)
         {
            return new ControllerExtension(this, controllerHost) {
               @Override
               public void init()
               {
                  mSelector = controllerHost.createCursorTrack("t", "t", 0, 0, true).createCursorDevice()
                                            .createChainSelector();
                  // Marking these three values interested is what lets the tests call get() on
                  // them; HostChainSelectorTest shows a get() on an unmarked value throwing
                  // IllegalStateException.
                  mSelector.activeChainIndex().markInterested();
                  mSelector.chainCount().markInterested();
                  mSelector.activeChain().name().markInterested();
               }

               @Override
               public void exit()
               {
               }

               @Override
               public void flush()
               {
               }
            };
         }
      });
      return host;
   }

   @Test
   void theStartsChainSelectorIndexIsTheCursorsActiveChain()
   {
      final StartDevices start = new StartDevices(startHost());
      assertEquals(0, mSelector.activeChainIndex().get());
      // The move takes the document device from index 0 to 1, and the chain there is named "layer
      // 2", so chain names count from 1 while indices count from 0.
      mSelector.selectNext();
      assertEquals(1, start.selector.getSelectedIndex());
      assertEquals("layer 2", mSelector.activeChain().name().get());
      // The selector move was recorded as an undoable step under this name.
      assertEquals("Select Chain", StartDevices.undoName());

      // The page sets the device's index through its preset; the cursor follows, and undo takes both back.
      final IndexValue last = new IndexValue();
      last.setIndex(2);
      ChainSelectorPreset.INSTANCE.applyParam(start.selector, 7345, last);
      // The preset took the device to 2 and the cursor reads 2; undo() returns true and brings the
      // cursor back to 1, the index that selectNext left.
      assertEquals(2, mSelector.activeChainIndex().get());
      assertTrue(StartDevices.undo());
      assertEquals(1, mSelector.activeChainIndex().get());

      // With the drum rack selected the cursor keeps an index of its own.
      start.app.getWorkspace().selectDevice(start.drums);
      mSelector.selectNext();
      // The device's index still reads 1, so this move did not reach it.
      assertEquals(1, start.selector.getSelectedIndex());
   }

   @Test
   void theControllerHostFollowsTheSelectedDevicesChains()
   {
      final ControlSurfaceHost host = startHost();
      final Workspace workspace = new Workspace(new Project(DeviceChain.create()));
      // Nothing else connects this workspace to the host: the listener carries each selection,
      // with the workspace's selected chains, to the cursor.
      workspace.addSelectionListener(device -> host.selectedDeviceChanged(device, workspace.getSelectedChains()));
      final ChainSelectorState chainSelector = new ChainSelectorState();
      chainSelector.addChain();
      chainSelector.addChain();

      workspace.selectDevice(chainSelector);
      // Two addChain calls give two chains, and selecting the device shows both to the cursor.
      assertEquals(2, mSelector.chainCount().get());
      mSelector.selectNext();
      assertEquals(1, mSelector.activeChainIndex().get());
      assertEquals("layer 2", mSelector.activeChain().name().get());

      chainSelector.addChain();
      // The count reaches 3 without another selectDevice call.
      assertEquals(3, mSelector.chainCount().get());
      assertEquals(Arrays.asList("layer 1", "layer 2", "layer 3"), workspace.getSelectedChainNames());

      workspace.selectDevice(SamplerDevice.createInstance());
      assertEquals(Collections.emptyList(), workspace.getSelectedChainNames());
      assertEquals(0, mSelector.chainCount().get());
      // A sampler has no chains: the names list is empty, the count 0, and the index -1, the same
      // value the cursor shows before any chains in HostChainSelectorTest.
      assertEquals(-1, mSelector.activeChainIndex().get());
   }
}
