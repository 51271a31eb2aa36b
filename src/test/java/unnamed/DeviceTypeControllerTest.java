/*
 * Tests DeviceTypeController as a filter over device categories. With no types set it offers four
 * items and accepts any device. After setType or setTypes it accepts a device whose main kind, or
 * one of its further kinds, matches. It rejects browser items that are not devices.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.EnumSet;
import org.junit.jupiter.api.Test;

class DeviceTypeControllerTest
{
   private static DeviceItem device(final DeviceKind main, final DeviceKind... further)
   {
      // Further kinds form a bit set: each sets bit getIndex(), so a kind with index 3 adds 1 << 3
      // = 8. The main kind is kept apart and is not in the flags.
      int flags = 0;
      for (final DeviceKind kind : further)
         flags |= 1 << kind.getIndex();
      // The loop variable is copied into a final local so the anonymous class can capture it.
      final int kindFlags = flags;
      return new DeviceItem() {
         @Override
         public DeviceKind getMainKind()
         {
            return main;
         }

         @Override
         public int getKindFlags()
         {
            return kindFlags;
         }
      };
   }

   @Test
   void filtersDevicesByTheirMainAndFurtherKinds()
   {
      final DeviceTypeController filter = DeviceTypeController.create(null);
      assertEquals(4, filter.getItems().size());
      assertTrue(filter.accepts(device(DeviceKind.AUDIO_EFFECT)));

      filter.setType(DeviceCategory.INSTRUMENT);
      assertEquals(EnumSet.of(DeviceCategory.INSTRUMENT), filter.getTypes());
      assertTrue(filter.accepts(device(DeviceKind.INSTRUMENT)));
      assertFalse(filter.accepts(device(DeviceKind.AUDIO_EFFECT)));
      // A container whose further kinds include instrument passes the instrument filter through
      // its flag bit alone.
      assertTrue(filter.accepts(device(DeviceKind.CONTAINER, DeviceKind.INSTRUMENT)));
      assertFalse(filter.accepts(new BrowserItem() {
      }));

      filter.setTypes(Arrays.asList(DeviceCategory.NOTE_EFFECT, DeviceCategory.AUDIO_EFFECT));
      assertEquals(EnumSet.of(DeviceCategory.NOTE_EFFECT, DeviceCategory.AUDIO_EFFECT), filter.getTypes());
      assertTrue(filter.accepts(device(DeviceKind.AUDIO_EFFECT)));
   }
}
