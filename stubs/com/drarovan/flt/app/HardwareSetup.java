package com.drarovan.flt.app;

import com.drarovan.flt.prefs.AudioPort;
import com.drarovan.flt.prefs.MidiPort;

import java.util.List;
import unnamed.HardwareAudioDestinationNode;
import unnamed.PortState;

/**
 * Stand-in for the audio and MIDI hardware set-up of the machine: two stereo outputs, a third one
 * switched off, and one MIDI output. The outputs are the hardware's sound ports, each a routing
 * destination (a hardware audio destination node over its port), and its MIDI port.
 */
public class HardwareSetup
{
   private static final HardwareSetup INSTANCE = new HardwareSetup();

   private final List<AudioPort> mAudioOutputs = List.of(output("Out 1/2", true), output("Out 3/4", true),
                                                         output("Out 5/6", false));
   private final List<MidiPort> mMidiOutputs = List.of(unnamed.MidiPort.create("MIDI Out 1"));

   private static AudioPort output(final String name, final boolean enabled)
   {
      return new HardwareAudioDestinationNode(PortState.create(name, enabled));
   }

   public static HardwareSetup getInstance()
   {
      return INSTANCE;
   }

   /** The audio inputs when inputs is set, else the outputs; this set-up has outputs only. */
   public List<AudioPort> getAudioPorts(final boolean inputs)
   {
      return inputs ? List.of() : mAudioOutputs;
   }

   public MidiSettings getMidiSettings()
   {
      return () -> () -> mMidiOutputs;
   }

   public interface MidiSettings
   {
      PortList getOutputs();
   }

   public interface PortList
   {
      List getPorts();
   }
}
