package com.drarovan.flt.app;

import com.drarovan.flt.prefs.AudioPort;
import com.drarovan.flt.prefs.MidiPort;

import java.util.List;

/**
 * Stand-in for the audio and MIDI hardware set-up of the machine: two stereo outputs, a third one
 * switched off, and one MIDI output.
 */
public class HardwareSetup
{
   private static final HardwareSetup INSTANCE = new HardwareSetup();

   private final List<AudioPort> mAudioOutputs = List.of(new Port("Out 1/2", true), new Port("Out 3/4", true),
                                                         new Port("Out 5/6", false));
   private final List<MidiPort> mMidiOutputs = List.of(new Port("MIDI Out 1", true));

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

   private static final class Port implements AudioPort, MidiPort
   {
      private final String mName;
      private final boolean mEnabled;

      Port(final String name, final boolean enabled)
      {
         mName = name;
         mEnabled = enabled;
      }

      @Override
      public String getName()
      {
         return mName;
      }

      @Override
      public boolean isEnabled()
      {
         return mEnabled;
      }

      @Override
      public String toString()
      {
         return mName;
      }
   }
}
