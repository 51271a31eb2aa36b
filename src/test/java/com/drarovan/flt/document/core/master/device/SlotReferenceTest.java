/*
 * Checks that SlotReference.apply forwards to the selection the first device id, the row, the
 * column, true and the reference itself, in that order. It also checks that getDeviceIds keeps
 * every id in order.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class SlotReferenceTest
{
   @Test
   void applyingSelectsTheSlotOfTheFirstDevice()
   {
      final List<Object> selected = new ArrayList<>();
      // The selection returns a receiver that records each argument of its single call in order,
      // so the assertion compares the exact call.
      final DocumentSelection selection = () -> (target, row, column, select, slot) ->
         selected.addAll(Arrays.asList(target, row, column, select, slot));
      final DeviceId first = new DeviceId() {
      };
      final DeviceId second = new DeviceId() {
      };
      final SlotReference slot = new SlotReference(selection, 2, 3, Arrays.asList(first, second));
      slot.apply();
      assertEquals(Arrays.asList(first, 2, 3, true, slot), selected);
      assertEquals(Arrays.asList(first, second), slot.getDeviceIds());
   }
}
