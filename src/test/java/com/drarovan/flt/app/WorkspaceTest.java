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
import unnamed.SamplerDevice;

class WorkspaceTest
{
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
   void theControllerHostFollowsTheSelectedDevicesChains()
   {
      final ControlSurfaceHost host = startHost();
      final Workspace workspace = new Workspace(new Project(DeviceChain.create()));
      workspace.addSelectionListener(device -> host.selectedDeviceChanged(workspace.getSelectedChains()));
      final ChainSelectorState chainSelector = new ChainSelectorState();
      chainSelector.addChain();
      chainSelector.addChain();

      workspace.selectDevice(chainSelector);
      assertEquals(2, mSelector.chainCount().get());
      mSelector.selectNext();
      assertEquals(1, mSelector.activeChainIndex().get());
      assertEquals("layer 2", mSelector.activeChain().name().get());

      chainSelector.addChain();
      assertEquals(3, mSelector.chainCount().get());
      assertEquals(Arrays.asList("layer 1", "layer 2", "layer 3"), workspace.getSelectedChainNames());

      workspace.selectDevice(SamplerDevice.createInstance());
      assertEquals(Collections.emptyList(), workspace.getSelectedChainNames());
      assertEquals(0, mSelector.chainCount().get());
      assertEquals(-1, mSelector.activeChainIndex().get());
   }
}
