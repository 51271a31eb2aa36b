/*
 * Tests the drum pad bank from StartDevices. It copies a pad's chain to an empty pad, swaps a
 * device into a pad so it sits inside a layer device, and moves a pad's chain onto an occupied
 * pad. Each edit is one undo step, and undo restores chains, indices and hosts. A second test
 * shows how selecting devices inside a pad sets the project's selection, and how finishing the pad
 * leaves a clear-selection action.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.document.core.master.device.LayerDevice;
import java.util.List;
import org.junit.jupiter.api.Test;

class DrumPadsTest
{
   @Test
   void theStartsDrumPadsCopySwapAndReplaceAsOneUndoStepEach()
   {
      final StartDevices start = new StartDevices();
      final DrumPadBank drums = start.drums;
      final DeviceChain kick = drums.getPad(36).getDevice();
      // Pad 36 starts with a chain whose source is the pad itself.
      assertSame(drums.getPad(36), kick.getSource());

      // With true the chain is copied: pad 38 gets a new chain indexed 38, and pad 36 keeps its
      // own.
      drums.getPad(38).insertItems(List.of(kick), kick, true, null);
      final DeviceChain copy = drums.getPad(38).getDevice();
      assertNotSame(kick, copy);
      assertEquals(38, copy.getIndex());
      assertEquals("Copy Drum Pad", StartDevices.undoName());
      assertTrue(StartDevices.undo());
      assertNull(drums.getPad(38).getDevice());
      // After undo, pad 38 is empty and the bank's chains are the kick chain alone.
      assertEquals(List.of(kick), drums.getChains());

      // The pad's devices are layered: the pad's chain holds one layer device with a layer for the sampler.
      final SamplerDevice sampler = SamplerDevice.createInstance();
      drums.getPad(36).swapItems(List.of(sampler), false, null);
      final LayerDevice layer = (LayerDevice) kick.getContent().getDevice(0);
      assertEquals(List.of(sampler), layer.getChains().get(0).getContent().getDevices());
      assertSame(start.project, sampler.getHost());
      assertEquals("Layer Devices", StartDevices.undoName());
      assertTrue(StartDevices.undo());
      // Undo empties the kick chain and takes the sampler out of the project, so its host is null
      // again.
      assertEquals(0, kick.getSize());
      assertNull(sampler.getHost());

      // A pad moved onto a pad that holds a chain replaces it; undo puts both back.
      drums.getPad(40).reset();
      final DeviceChain snare = drums.getPad(40).getDevice();
      // With false the kick chain itself moves to pad 40, leaving pad 36 empty; undo restores both
      // chains and kick's index returns to 36.
      drums.getPad(40).insertItems(List.of(kick), kick, false, null);
      assertSame(kick, drums.getPad(40).getDevice());
      assertNull(drums.getPad(36).getDevice());
      assertTrue(StartDevices.undo());
      assertSame(kick, drums.getPad(36).getDevice());
      assertSame(snare, drums.getPad(40).getDevice());
      assertEquals(36, kick.getIndex());
      assertNotNull(drums.getChainLabel(kick));
   }

   @Test
   void aPadsDevicesAreTheDocumentsSelectionInTheirChainsOrderAndSelectThePad()
   {
      final StartDevices start = new StartDevices();
      final DrumRackDevice pad = start.drums.getPad(36);
      final SamplerDevice first = SamplerDevice.createInstance();
      final SamplerDevice second = SamplerDevice.createInstance();
      // Both samplers go in at index 0 of pad 36's chain, first before second.
      pad.getDevice().getContent().insertDevices(List.of(first, second), 0, false, null);
      // Selecting a device inside the pad makes it the project's selection and marks the drum
      // rack's pad as selected in the controller.
      pad.setSelectedDevices(List.of(second));
      final DevicesSelection selection = (DevicesSelection) start.project.getSelection();
      assertEquals(List.of(second), List.copyOf(selection.getItems()));
      assertTrue(start.project.getController().isSelected(start.drums.getDeviceId(), 2, 4));
      // A device's order is the chain of the project that holds it; outside the project it has none.
      assertSame(pad.getDevice().getContent(), second.getOrder());
      assertNull(SamplerDevice.createInstance().getOrder());
      // Once the pad is finished, the project's selection is a ClearSelectionAction.
      pad.finish();
      assertTrue(start.project.getSelection() instanceof ClearSelectionAction);
   }
}
