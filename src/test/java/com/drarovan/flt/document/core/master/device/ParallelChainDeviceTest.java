/*
 * Exercises the editing steps of ChainSelectorState, a device that holds an ordered list of
 * DeviceChains. The steps covered are adding, inserting devices, duplicating, grouping, pasting,
 * dropping device kinds and locking. Each test starts from an emptied UndoHistory and a new
 * selector, performs one or two steps, and checks the chain count, the devices in each chain,
 * object identity and ownership. chainWith builds chains that already hold known devices, which
 * appendChain then adds to the selector.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;
import com.drarovan.ramona.core.UndoHistory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import unnamed.SamplerDevice;

class ParallelChainDeviceTest
{
   /**
    * A new selector is built for every test, so chain counts in each test start at zero.
    */
   private ChainSelectorState mSelector;

   @BeforeEach
   void setUp()
   {
      // UndoHistory.get() returns one shared history. Clearing it keeps a step from an earlier
      // test from becoming the undo name or undo target checked here.
      UndoHistory.get().clear();
      mSelector = new ChainSelectorState();
   }

   /**
    * Builds a chain that holds the given devices in order and belongs to no selector yet.
    */
   private DeviceChain chainWith(final Device... devices)
   {
      final DeviceChain chain = DeviceChain.create();
      chain.getContent().insertDevices(Arrays.asList(devices), 0, false, null);
      return chain;
   }

   @Test
   void addedLayersAreNamedByPositionAndUndoable()
   {
      mSelector.addChain();
      mSelector.addChain();
      // Names follow position counted from one: the chain at index 0 is "layer 1".
      assertEquals(Arrays.asList("layer 1", "layer 2"), mSelector.getChainNames());
      assertEquals("Add Nested Device Chain", UndoHistory.get().getUndoName());

      // Undo removes only the last added chain, so the count drops from 2 to 1; redo brings the
      // same step back, to 2.
      assertTrue(UndoHistory.get().undo());
      assertEquals(1, mSelector.chainCount());
      assertTrue(UndoHistory.get().redo());
      assertEquals(2, mSelector.chainCount());
   }

   @Test
   void identifiersResolveBackToTheirChains() throws Exception
   {
      mSelector.addChain();
      mSelector.addChain();
      final DeviceChain second = mSelector.getChain(1);
      // Identifiers are "CHAIN" followed by the zero-based index, so the chain at index 1 is
      // "CHAIN1".
      assertEquals("CHAIN1", mSelector.getIdentifier(second));
      assertSame(second, mSelector.findPresetByIdentifier("CHAIN1"));
      // With two chains, "CHAIN2" points past the end, "CHAINx" has no number and "LAYER1" has the
      // wrong prefix, so each lookup throws.
      assertThrows(InvalidPresetIdentifierException.class, () -> mSelector.findPresetByIdentifier("CHAIN2"));
      assertThrows(InvalidPresetIdentifierException.class, () -> mSelector.findPresetByIdentifier("CHAINx"));
      assertThrows(InvalidPresetIdentifierException.class, () -> mSelector.findPresetByIdentifier("LAYER1"));
   }

   @Test
   void devicesInsertedAtAnIndexGetOneNewChainEach()
   {
      mSelector.addChain();
      final SamplerDevice a = SamplerDevice.createInstance();
      final SamplerDevice b = SamplerDevice.createInstance();
      // insertDevicesAt gives each device a chain of its own, starting at the index. With a at 0
      // and b at 1, the existing chain moves to 2, making 3 chains in all.
      mSelector.insertDevicesAt(Arrays.asList(a, b), 0, false, null);
      assertEquals(3, mSelector.chainCount());
      assertEquals(Arrays.asList(a), mSelector.getChain(0).getContent().getDevices());
      assertEquals(Arrays.asList(b), mSelector.getChain(1).getContent().getDevices());

      // addDevicesAt instead puts every device into one new chain, here at index 3 after the three
      // existing chains.
      mSelector.addDevicesAt(Arrays.asList(a, b), 3, false, null);
      assertEquals(Arrays.asList(a, b), mSelector.getChain(3).getContent().getDevices());
   }

   @Test
   void duplicatedLayersFollowTheLastSelectedOne()
   {
      final SamplerDevice sampler = SamplerDevice.createInstance();
      mSelector.appendChain(chainWith(sampler));
      mSelector.addChain();
      final DeviceChain first = mSelector.getChain(0);
      // The copy is inserted right after the duplicated chain. With first at 0, the copy lands at
      // 1 and the empty chain moves to 2.
      mSelector.duplicateChains(Arrays.asList(first));
      assertEquals(3, mSelector.chainCount());
      final DeviceChain copy = mSelector.getChain(1);
      assertTrue(copy != first);
      // The duplicate holds a sampler of its own.
      assertTrue(copy.getContent().getDevice(0) instanceof SamplerDevice);
      assertTrue(copy.getContent().getDevice(0) != sampler);
   }

   @Test
   void groupedLayersMoveIntoTheLayersOfOneNewChainsLayerDevice()
   {
      final SamplerDevice a = SamplerDevice.createInstance();
      final SamplerDevice b = SamplerDevice.createInstance();
      mSelector.appendChain(chainWith(a));
      mSelector.appendChain(chainWith(b));
      mSelector.addChain();
      // The first two chains are copied into a separate list, so the expected value stays fixed
      // while groupLayers rearranges the selector.
      final List<DeviceChain> grouped = new ArrayList<>(mSelector.getChains().subList(0, 2));
      mSelector.groupLayers(grouped);
      // The two grouped chains are replaced by one chain, so 3 becomes 2, and that chain sits at
      // index 0 where the group began.
      assertEquals(2, mSelector.chainCount());
      final DeviceChain group = mSelector.getChain(0);
      // The new chain's first device is a ChainSelectorState holding the very chain objects that
      // were grouped, with their devices unchanged.
      assertEquals(grouped, ((ChainSelectorState) group.getContent().getDevice(0)).getChains());
      assertEquals(Arrays.asList(a), grouped.get(0).getContent().getDevices());
      assertTrue(group.getLayerFlags().isEnabled());
   }

   @Test
   void pastedChainsFromAnotherDeviceAreCopiedAtTheIndex()
   {
      final ChainSelectorState other = new ChainSelectorState();
      final SamplerDevice sampler = SamplerDevice.createInstance();
      other.appendChain(chainWith(sampler));
      mSelector.addChain();
      mSelector.addChain();
      // With true, the pasted chain is a copy: index 1 gets a new sampler and the source selector
      // still has its chain.
      mSelector.pasteChains(new ArrayList<>(other.getChains()), 1, true, null);
      assertEquals(3, mSelector.chainCount());
      assertTrue(mSelector.getChain(1).getContent().getDevice(0) instanceof SamplerDevice);
      assertTrue(mSelector.getChain(1).getContent().getDevice(0) != sampler);
      assertEquals(1, other.chainCount());
   }

   @Test
   void movedChainsLeaveTheirOwner()
   {
      final ChainSelectorState other = new ChainSelectorState();
      other.addChain();
      final DeviceChain moved = other.getChain(0);
      mSelector.addChain();
      // With false, the chain itself moves: the same object ends up at index 0, its owner becomes
      // mSelector, and the source is left empty.
      mSelector.pasteChains(new ArrayList<>(other.getChains()), 0, false, null);
      assertSame(moved, mSelector.getChain(0));
      assertSame(mSelector, moved.getOwner());
      assertEquals(0, other.chainCount());
   }

   @Test
   void droppedDeviceKindsAreMadeByTheFactoryIntoNewChains()
   {
      mSelector.addChain();
      // A host must be set before dropped kinds produce chains, as the hostless case below shows.
      mSelector.setHost(new unnamed.DeviceHost2() {
      });
      // The unknown kind is skipped. The two known kinds become chains at 0 and 1 in the order
      // given, and the existing chain moves to 2.
      mSelector.insertDroppedChains(Arrays.asList("sampler", "drum_rack", "no_such_kind"), 0, null);
      assertEquals(3, mSelector.chainCount());
      assertTrue(mSelector.getChain(0).getContent().getDevice(0) instanceof SamplerDevice);
      assertTrue(mSelector.getChain(1).getContent().getDevice(0) instanceof unnamed.DrumPadBank);

      final ChainSelectorState hostless = new ChainSelectorState();
      // Without a host nothing is made, so the count stays 0.
      hostless.insertDroppedChains(Arrays.asList("sampler"), 0, null);
      assertEquals(0, hostless.chainCount());
   }

   @Test
   void aLockedDeviceRefusesTheStep()
   {
      // While the selector is locked, addChain leaves the chain list as it is.
      mSelector.setLocked(true);
      mSelector.addChain();
      assertEquals(0, mSelector.chainCount());
   }
}
