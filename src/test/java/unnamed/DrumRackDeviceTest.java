/*
 * Checks that a 128-pad bank gives a pad a chain on reset and that insertItems on a target pad
 * moves or copies chains taken from other pads. Each test starts from a fresh bank made in setUp,
 * resets the pads it needs so they hold chains, drops chains on one pad and then checks where each
 * chain ended up.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.document.core.master.device.DeviceChain;
import java.util.Arrays;
import java.util.Collections;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DrumRackDeviceTest
{
   private DrumPadBank mBank;

   @BeforeEach
   void setUp()
   {
      mBank = new DrumPadBank();
   }

   @Test
   void eachOfTheHundredTwentyEightPadsGetsItsChainOnReset()
   {
      assertEquals(128, DrumPadBank.PAD_COUNT);
      // Pad 127, the last valid index, still refers back to the bank that holds it.
      assertSame(mBank, mBank.getPad(127).getPadBank());
      mBank.getPad(36).reset();
      final DeviceChain chain = mBank.getPad(36).getDevice();
      assertNotNull(chain);
      assertEquals(36, chain.getIndex());
      assertSame(mBank, chain.getOwnerBank());
   }

   @Test
   void padsMoveByTheGapBetweenTargetAndDropPad()
   {
      mBank.getPad(36).reset();
      mBank.getPad(37).reset();
      final DeviceChain kick = mBank.getPad(36).getDevice();
      final DeviceChain snare = mBank.getPad(37).getDevice();
      // The entry pairs pad 36 with 5, and the move below must carry its first index along to 40
      // while the second index stays at 5.
      mBank.restoreEntry(IndexPair.create(36, 5));

      // Kick is the drop pad, so every chain shifts by 40 - 36 = 4: pad 36 goes to 40 and pad 37
      // to 41, and both source pads are left empty.
      mBank.getPad(40).insertItems(Arrays.asList(kick, snare), kick, false, null);

      assertNull(mBank.getPad(36).getDevice());
      assertNull(mBank.getPad(37).getDevice());
      assertSame(kick, mBank.getPad(40).getDevice());
      assertSame(snare, mBank.getPad(41).getDevice());
      assertEquals(40, mBank.getEntries().get(0).getFrom());
      assertEquals(5, mBank.getEntries().get(0).getTo());
   }

   @Test
   void aPadMovedOntoAnOccupiedPadReplacesItsChain()
   {
      mBank.getPad(36).reset();
      mBank.getPad(38).reset();
      final DeviceChain kick = mBank.getPad(36).getDevice();
      final DeviceChain replaced = mBank.getPad(38).getDevice();
      // A move (copy false) clears pad 36, and the chain that was on pad 38 leaves the bank
      // altogether.
      mBank.getPad(38).insertItems(Collections.singletonList(kick), kick, false, null);
      assertSame(kick, mBank.getPad(38).getDevice());
      assertTrue(!mBank.contains(replaced));
      assertNull(mBank.getPad(36).getDevice());
   }

   @Test
   void copiedPadsKeepTheOriginal()
   {
      mBank.getPad(36).reset();
      final DeviceChain kick = mBank.getPad(36).getDevice();
      // With copy set, the source keeps kick, and pad 50 gets a new chain whose index is set to
      // its pad.
      mBank.getPad(50).insertItems(Collections.singletonList(kick), kick, true, null);
      assertSame(kick, mBank.getPad(36).getDevice());
      final DeviceChain copy = mBank.getPad(50).getDevice();
      assertNotSame(kick, copy);
      assertEquals(50, copy.getIndex());
   }

   @Test
   void padsShiftedPastTheLastPadAreDropped()
   {
      mBank.getPad(120).reset();
      mBank.getPad(124).reset();
      final DeviceChain low = mBank.getPad(120).getDevice();
      final DeviceChain high = mBank.getPad(124).getDevice();
      // The shift is 126 - 120 = 6, so low lands on 126, but high would reach 130, past pad 127;
      // high is therefore not moved and stays on pad 124.
      mBank.getPad(126).insertItems(Arrays.asList(low, high), low, false, null);
      assertSame(low, mBank.getPad(126).getDevice());
      assertSame(high, mBank.getPad(124).getDevice());
   }
}
