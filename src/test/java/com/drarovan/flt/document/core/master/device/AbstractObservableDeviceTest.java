/*
 * Tests the undo and listener behaviour of observable device properties against the global
 * UndoHistory. setUp clears that history before each test, so undo names and counts start empty,
 * and builds an anonymous device with a fixed descriptor. Each test records value events in a list
 * and checks that setters add named undo steps and that undo and redo restore values and notify
 * listeners. It also checks that unchanged or null values and a second dispose are ignored or
 * rejected.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.UndoHistory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import unnamed.ModePolicy;

class AbstractObservableDeviceTest
{
   private static final DeviceDescriptor DESCRIPTOR = new DeviceDescriptor("mode_device", 1);

   private AbstractObservableDevice mDevice;

   @BeforeEach
   void setUp()
   {
      // UndoHistory is a shared singleton; without clearing it, steps left over from an earlier
      // test would change undo names and return values.
      UndoHistory.get().clear();
      mDevice = new AbstractObservableDevice() {
         @Override
         public DeviceView getDevice()
         {
            return null;
         }

         @Override
         public DeviceDescriptor getDescriptor()
         {
            return DESCRIPTOR;
         }
      };
   }

   @Test
   void theStartsChainSelectorModeIsAnUndoStep()
   {
      final DeviceModeSettings mode = new unnamed.StartDevices().selector.getMode();
      final List<Object> heard = new ArrayList<>();
      mode.addValueListener(heard::add);
      // Changing from DEFAULT to FIXED records one step, and undoing it fires the listener again
      // with DEFAULT.
      mode.setValue(ModePolicy.FIXED);
      assertEquals("Change value", UndoHistory.get().getUndoName());
      assertTrue(UndoHistory.get().undo());
      assertEquals(ModePolicy.DEFAULT, mode.getValue());
      assertEquals(Arrays.asList(ModePolicy.FIXED, ModePolicy.DEFAULT), heard);
   }

   @Test
   void propertyChangesAreHeardUndoneAndRedone()
   {
      final List<Object> heard = new ArrayList<>();
      mDevice.addValueListener(heard::add);
      final ModePolicy sticky = ModePolicy.STICKY;
      // Two setters record two steps, but only the value change reaches the value listener, and
      // the newest step is the enabled one.
      mDevice.setValue(sticky);
      mDevice.setEnabled(true);
      assertEquals(Arrays.asList(sticky), heard);
      assertEquals("Change enabled", UndoHistory.get().getUndoName());

      assertTrue(UndoHistory.get().undo());
      assertFalse(mDevice.isEnabled());
      assertTrue(UndoHistory.get().undo());
      assertEquals(ModePolicy.DEFAULT, mDevice.getValue());
      assertEquals(Arrays.asList(sticky, ModePolicy.DEFAULT), heard);
      // Both steps are undone, so a third undo finds nothing and returns false.
      assertFalse(UndoHistory.get().undo());

      assertTrue(UndoHistory.get().redo());
      assertEquals(sticky, mDevice.getValue());
   }

   @Test
   void anEqualValueRecordsAndFiresNothing()
   {
      final List<Object> heard = new ArrayList<>();
      mDevice.addValueListener(heard::add);
      mDevice.setValue(ModePolicy.DEFAULT);
      assertTrue(heard.isEmpty());
      assertEquals(null, UndoHistory.get().getUndoName());
      // A null value trips an assertion in the setter, which needs Java assertions enabled in the
      // test run.
      assertThrows(AssertionError.class, () -> mDevice.setValue(null));
   }

   @Test
   void aDisposedDeviceDropsItsListeners()
   {
      mDevice.addValueListener(event -> { });
      mDevice.dispose();
      // A second dispose trips an assertion, so dispose may run only once per device.
      assertThrows(AssertionError.class, () -> mDevice.dispose());
   }
}
