/*
 * Checks that layer properties of the start project's chain selector, and device names, are
 * recorded as named undo steps through StartDevices' undo helpers, and that a chain made outside
 * the project records none. Steps undo newest first, and each undo restores the previous value.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import unnamed.StartDevices;

class DeviceBaseTest
{
   @Test
   void theStartsLayersPropertiesAndDeviceNamesAreNamedUndoSteps()
   {
      final StartDevices start = new StartDevices();
      final DeviceChain layer = start.selector.getChain(0);
      final List<Object> heard = new ArrayList<>();
      layer.addNameListener(heard::add);
      assertEquals("layer 1", layer.getName());
      layer.setName("Bass");
      layer.setMuted(true);
      layer.setPosition(3);
      // Muted is already true, so this call records nothing and the newest step stays the position
      // change.
      layer.setMuted(true);
      assertEquals("Change position", StartDevices.undoName());
      assertTrue(StartDevices.undo());
      assertEquals(0, layer.getPosition());
      assertEquals("Change muted", StartDevices.undoName());
      assertTrue(StartDevices.undo());
      assertFalse(layer.isMuted());
      assertEquals("Change name", StartDevices.undoName());
      assertTrue(StartDevices.undo());
      assertEquals("layer 1", layer.getName());
      // The name listener heard two events: the rename and its undo.
      assertEquals(2, heard.size());

      // Every other property is a named step too, undone and redone through its setter.
      layer.setActive(true);
      layer.setArmed(true);
      layer.recordRouteType(unnamed.RouteType.MIDI);
      assertEquals("Change route type", StartDevices.undoName());
      assertTrue(StartDevices.undo());
      assertEquals(unnamed.RouteType.AUDIO_TO_AUDIO, layer.getRouteType());
      assertEquals("Change armed", StartDevices.undoName());
      assertTrue(StartDevices.undo());
      assertEquals("Change active", StartDevices.undoName());
      assertTrue(StartDevices.undo());
      assertFalse(layer.isActive() || layer.isArmed());
      // Redo reapplies only the most recently undone step, the active flag, and leaves armed
      // false.
      assertTrue(com.drarovan.ramona.core.UndoHistory.get().redo());
      assertTrue(layer.isActive());
      // Undoes the redo so the layer ends inactive again.
      assertTrue(StartDevices.undo());

      start.drums.setName("Kit");
      // A device rename records its own step name, separate from the layer property steps.
      assertEquals("Rename Device", StartDevices.undoName());
      assertTrue(StartDevices.undo());
      assertEquals("Drum Rack", start.drums.getName());

      // A chain outside the project records nothing.
      final DeviceChain loose = DeviceChain.create();
      // The rename still takes effect even though no undo step is recorded.
      loose.setName("Loose");
      assertEquals(null, StartDevices.undoName());
      assertEquals("Loose", loose.getName());
   }
}
