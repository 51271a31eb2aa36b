/*
 * Checks the singleton descriptors for the chain selector, ports and routing, and the creation of
 * NamedDeviceId. The preset test reads the cached index parameter, creates a ChainSelectorState
 * and adds chains. It then sets and reads the index through the preset by parameter id while a
 * listener records changes. The other tests compare fixed names, ids and classes.
 */
package com.drarovan.flt.document.core.master.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import unnamed.HardwareAudioDestination;
import unnamed.IndexValue;
import unnamed.MidiPort;
import unnamed.MidiPortType;
import unnamed.RoutingTypeInfo;
import unnamed.SettingsWidget;
import unnamed.SoundPortDescriptor;

class ChainSelectorPresetTest
{
   @Test
   void describesTheChainSelectorOverItsState()
   {
      final ChainSelectorPreset preset = ChainSelectorPreset.INSTANCE;
      final SettingsWidget index = preset.getIndexValueParam();
      assertEquals(7345, index.getId());
      // Repeated calls return the same widget, so the parameter is built once and kept.
      assertSame(index, preset.getIndexValueParam());
      assertEquals(Boolean.TRUE, index.getAttribute("not_engine"));
      final List<Object> parameters = new ArrayList<>();
      preset.collectParameters(parameters);
      assertTrue(parameters.contains(index));
      assertEquals(Boolean.TRUE, preset.getAttribute("not_engine"));
      // The preset carries the not_engine attribute itself and reports that it is not an engine
      // type.
      assertFalse(preset.isEngineType());
      assertEquals(ChainSelectorState.class, preset.getInstanceClass());

      final ChainSelectorState state = (ChainSelectorState) preset.createInstance();
      // The index is read within the device's chains.
      for (int i = 0; i < 3; i++)
         state.addChain();
      final List<Object> heard = new ArrayList<>();
      // The listener is attached for this id before the change, so the applied value fires it
      // exactly once.
      preset.attachListener(state, 7345, heard::add);
      final IndexValue value = new IndexValue();
      value.setIndex(2);
      // Index 2 lies within the three chains added above, so it becomes the selected index.
      preset.applyParam(state, 7345, value);
      assertEquals(2, state.getSelectedIndex());
      // getParam returns the very IndexValue that was applied.
      assertSame(value, preset.getParam(state, 7345));
      assertEquals(1, heard.size());
      // An id the preset does not know yields null rather than an error.
      assertNull(preset.getParam(state, 9));
      // Applying to a DeviceChain instead of a ChainSelectorState fails with a cast inside the
      // preset.
      assertThrows(ClassCastException.class, () -> preset.applyParam(new DeviceChain(0), 7345, value));
   }

   @Test
   void portAndRoutingDescriptorsNameTheirInstances()
   {
      assertEquals("midi_port", MidiPortType.INSTANCE.getName());
      assertEquals(184, MidiPortType.INSTANCE.getId());
      assertEquals("port", MidiPortType.INSTANCE.getShortName());
      assertEquals(MidiPort.class, MidiPortType.INSTANCE.getObjectClass());

      final SettingsWidget valueType = SoundPortDescriptor.INSTANCE.getValueTypeSetting();
      assertEquals(426, valueType.getId());
      // Repeated calls return the same setting widget.
      assertSame(valueType, SoundPortDescriptor.INSTANCE.getValueTypeSetting());
      assertEquals(80, SoundPortDescriptor.INSTANCE.getId());

      assertEquals("hardware_audio_destination", HardwareAudioDestination.INSTANCE.getName());
      assertEquals("routing", HardwareAudioDestination.INSTANCE.getCategory());
      assertTrue(RoutingTypeInfo.class.isInstance(HardwareAudioDestination.INSTANCE));
   }

   @Test
   void namedDeviceIdsCarryTheirName()
   {
      final NamedDeviceId id = NamedDeviceId.create("kick", 2);
      assertEquals("kick", id.toString());
      assertEquals(2, id.getApiVersion());
      // An empty name trips an assertion in create.
      assertThrows(AssertionError.class, () -> NamedDeviceId.create("", 2));
   }
}
