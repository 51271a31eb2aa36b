/*
 * Tests two device-load helpers: a load listener that fails with an AssertionError when an event's
 * value reports a failure, and the index adjustment that maps an insert position onto the device
 * list left after removals.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;

class LoadHandlersTest
{
   /**
    * Builds a minimal event whose only content is the given value; the source is null, and the
    * FALSE case passes with it.
    */
   private static EventPayload payload(final Object value)
   {
      return new EventPayload() {
         @Override
         public Source getSource()
         {
            return null;
         }

         @Override
         public Object getValue()
         {
            return value;
         }
      };
   }

   @Test
   void aDeviceLoadEventMustReportNoFailure()
   {
      final DeviceLoadListener listener = new DeviceLoadListener(new IndexedModulator((a, b, c, d) -> null, 0, 0));
      listener.eventOccurred(payload(Boolean.FALSE));
      assertThrows(AssertionError.class, () -> listener.eventOccurred(payload(Boolean.TRUE)));
   }

   @Test
   void insertIndicesFollowTheDevicesStillThere()
   {
      final List<String> before = Arrays.asList("a", "b", "c");
      // Index 2 sat after a and b in a, b, c; with b gone only a is still before it, so it becomes
      // 1, index 3 at the end becomes the new end 2, and index 0 stays 0 even when no devices are
      // left.
      assertEquals(1, DeviceIndexes.adjustIndex(2, before, Arrays.asList("a", "c")));
      assertEquals(1, DeviceIndexes.adjustIndex(1, before, Arrays.asList("a", "c")));
      assertEquals(2, DeviceIndexes.adjustIndex(3, before, Arrays.asList("a", "c")));
      assertEquals(0, DeviceIndexes.adjustIndex(0, before, Collections.emptyList()));
   }
}
