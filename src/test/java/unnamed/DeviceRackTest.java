/*
 * Tests DeviceRack's edit actions on two kinds of container from StartDevices: an instrument chain
 * whose items are devices and a chain selector whose items are layers. The actions are insert,
 * move, copy and drop, duplicate, group and remove. Each action is checked for its result and
 * often its undo name, then undone through StartDevices.undo, so every step starts again from the
 * three-item layout.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.document.core.master.device.ChainSelectorState;
import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.document.core.master.device.DeviceRack;
import java.util.List;
import org.junit.jupiter.api.Test;

class DeviceRackTest
{
   private static List<String> kinds(final List<?> devices)
   {
      // Each device is mapped to its factory kind name so list contents compare as plain strings.
      return devices.stream().map(DeviceFactory.INSTANCE::kindOf).toList();
   }

   @Test
   void theInstrumentChainsDevicesAreEditedThroughTheContainersActions()
   {
      final StartDevices start = new StartDevices();
      final DeviceRack rack = new DeviceRack(start.chain);
      final List<Device> devices = start.chain.getContent().getDevices();
      // With drums selected, the inserted sampler lands right after it at index 2, giving
      // chain_selector, drum_rack, sampler, sampler, and it becomes the workspace's selected
      // device.
      rack.setSelection(List.of(start.drums));

      rack.insertDevices(List.of("sampler"), false);
      assertEquals(List.of("chain_selector", "drum_rack", "sampler", "sampler"), kinds(devices));
      assertSame(devices.get(2), start.app.getWorkspace().getSelectedDevice());
      assertEquals("Insert Device", StartDevices.undoName());
      assertTrue(StartDevices.undo());
      assertEquals(3, devices.size());

      // Moving the sampler to index 0 puts it before chain_selector and drum_rack.
      rack.moveItems(List.of(start.sampler), 0, false, null, null);
      assertEquals(List.of("sampler", "chain_selector", "drum_rack"), kinds(devices));
      assertTrue(StartDevices.undo());

      rack.copyItems(List.of(start.drums), 0, false, null, null);
      // copyItems fills the clipboard; dropping it at 3 appends a new drum_rack instance, not the
      // original, hosted by the same project.
      rack.dropItems(DeviceRack.getClipboard(), 3, false, null, null);
      assertEquals(List.of("chain_selector", "drum_rack", "sampler", "drum_rack"), kinds(devices));
      assertNotSame(start.drums, devices.get(3));
      assertSame(start.project, devices.get(3).getHost());
      assertTrue(StartDevices.undo());
      assertEquals(3, devices.size());

      // Duplicating the selected drums puts the copy right after it at index 2.
      rack.commitDuplicate();
      assertEquals(List.of("chain_selector", "drum_rack", "drum_rack", "sampler"), kinds(devices));
      assertTrue(StartDevices.undo());

      // The two devices are replaced by one new chain selector whose first chain holds them in
      // their given order; undo restores the original three objects.
      rack.insertList(List.of(start.drums, start.sampler), 0, false, null);
      assertEquals(List.of("chain_selector", "chain_selector"), kinds(devices));
      final ChainSelectorState group = (ChainSelectorState) devices.get(1);
      assertEquals(List.of(start.drums, start.sampler), group.getChain(0).getContent().getDevices());
      assertEquals("Group Devices", StartDevices.undoName());
      assertTrue(StartDevices.undo());
      assertEquals(List.of(start.selector, start.drums, start.sampler), devices);

      // Removal detaches the device's engine, and undo puts the same object back at index 0 with
      // its engine attached again.
      rack.removeChildren(List.of(start.selector), false);
      assertEquals(2, devices.size());
      assertTrue(start.selector.getEngine() == null);
      assertTrue(StartDevices.undo());
      assertSame(start.selector, devices.get(0));
      assertTrue(start.selector.getEngine().isAttached());
   }

   @Test
   void theChainSelectorsLayersAreEditedThroughTheContainersActions()
   {
      final StartDevices start = new StartDevices();
      final ChainSelectorState selector = start.selector;
      final DeviceRack rack = new DeviceRack(selector);
      final DeviceChain first = selector.getChain(0);
      // The first layer gets a sampler so its copies can be recognised by their first device.
      first.getContent().insertDevice(SamplerDevice.createInstance(), 0, false, null);
      rack.setSelection(List.of(first));

      // Duplicating the selected layer adds a copy at index 1, raising the layer count from 3 to
      // 4.
      rack.commitDuplicate();
      assertEquals(4, selector.chainCount());
      assertTrue(selector.getChain(1).getContent().getDevice(0) instanceof SamplerDevice);
      assertEquals("Duplicate Layer", StartDevices.undoName());
      assertTrue(StartDevices.undo());
      assertEquals(3, selector.chainCount());

      // Inserting a device kind into the selector adds a new layer at index 1 whose first device
      // is a DrumPadBank.
      rack.insertDevices(List.of("drum_rack"), false);
      assertTrue(selector.getChain(1).getContent().getDevice(0) instanceof DrumPadBank);
      assertTrue(StartDevices.undo());

      rack.copyItems(List.of(first), 0, false, null, null);
      rack.dropItems(DeviceRack.getClipboard(), 3, false, null, null);
      assertEquals(4, selector.chainCount());
      assertEquals("Insert Layer", StartDevices.undoName());
      assertTrue(StartDevices.undo());

      // Grouping two of the three layers leaves 3 - 2 + 1 = 2 layers.
      rack.insertList(List.of(first, selector.getChain(1)), 0, false, null);
      assertEquals(2, selector.chainCount());
      assertEquals("Group Layers", StartDevices.undoName());
      assertTrue(StartDevices.undo());
      assertSame(first, selector.getChain(0));

      rack.removeChildren(List.of(first), false);
      // After the first layer is removed, the two remaining layers report the names "layer 1" and
      // "layer 2".
      assertEquals(List.of("layer 1", "layer 2"), selector.getChainNames());
      assertTrue(StartDevices.undo());
      assertSame(first, selector.getChain(0));
   }
}
