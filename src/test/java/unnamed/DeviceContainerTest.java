/*
 * Tests a DeviceRack used as a container of MainTrack devices. It checks insertion order, the
 * parent link set on insert and cleared on removal, a device list that rejects direct changes,
 * refusal of a device that already has a container, and the insert and remove events heard by a
 * child listener.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.ramona.core.ChildRef;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.document.core.master.device.DeviceChain;
import com.drarovan.flt.document.core.master.device.DeviceRack;
import org.junit.jupiter.api.Test;

class DeviceContainerTest
{
   /**
    * The list is raw, and each element is cast to MainTrack to read its name, so order can be
    * compared as strings.
    */
   private static List<String> names(final List devices)
   {
      final List<String> names = new ArrayList<>();
      for (final Object device : devices)
         names.add(((MainTrack) device).getName());
      return names;
   }

   @Test
   void devicesAreOwnedInOrderAndListenersHearEachChange()
   {
      // The device rack of a chain is the program's device container; its own device list holds tracks.
      final DeviceRack rack = new DeviceRack(DeviceChain.create());
      final List<String> heard = new ArrayList<>();
      rack.addDeviceListener(new ChildListener() {
         @Override
         public void childrenInserted(final ChildRef list, final int index, final int count)
         {
            // "?" marks an event whose list is owned by something other than the rack, so a wrong
            // owner shows in the heard list.
            heard.add("+" + index + (list.getOwner() == rack ? "" : "?"));
         }

         @Override
         public void childrenRemoved(final ChildRef list, final int index, final int count)
         {
            heard.add("-" + index + "x" + count);
         }
      });
      final MainTrack a = new MainTrack("a", 0);
      final MainTrack b = new MainTrack("b", 0);
      rack.addDevice(b);
      // b is appended first, then a is inserted at 0, giving the order a, b; both inserts report
      // index 0.
      rack.addDevice(a, 0);
      assertEquals(List.of("a", "b"), names(rack.getDevices()));
      assertSame(rack, a.getParent());
      assertEquals(1, rack.indexOfDevice(b));
      assertThrows(UnsupportedOperationException.class, () -> rack.getDevices().add(a));
      // A device is owned by one container only.
      assertThrows(AssertionError.class, () -> rack.insertDevice(a, 0));

      rack.removeDevice(a, true);
      assertNull(a.getParent());
      assertEquals(List.of("b"), names(rack.getDevices()));
      // Expected events are +0 for b, +0 for a, and -0x1 for removing one device at index 0.
      assertEquals(List.of("+0", "+0", "-0x1"), heard);
   }
}
