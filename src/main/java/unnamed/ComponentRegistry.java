/*
 * A ChildTypeInfo named "components" that hands out a fixed set of 53 FeatureDescriptor keys, one
 * per session component. Each key is a static constant created once. Each key's id equals its
 * position in getKeys, from 0 for note_input to 52 for session_state. Every accessor returns the
 * same object on every call, so keys can be compared by identity. lookup maps a session to itself.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class ComponentRegistry extends ChildTypeInfo implements BaseLibrary, AvailIdSet
{
   /**
    * Lets callers give their own name and id; the shared INSTANCE uses the protected no-argument
    * form instead.
    */
   public ComponentRegistry(String name, int id)
   {
      super(name, id);
   }
   /**
    * Declared before the key constants, but the constructor reads none of them, so static
    * initialization order does not matter here.
    */
   public static final ComponentRegistry INSTANCE = new ComponentRegistry();

   /**
    * Every key here passes null as its third argument, unlike the Context keys, which pass their
    * owning instance.
    */
   private static final FeatureDescriptor NOTE_INPUT = new FeatureDescriptor("note_input", 0, null);
   private static final FeatureDescriptor TRACK_BANK = new FeatureDescriptor("track_bank", 1, null);
   private static final FeatureDescriptor DEVICE_CHAIN = new FeatureDescriptor("device_chain", 2, null);
   private static final FeatureDescriptor MIXER = new FeatureDescriptor("mixer", 3, null);
   private static final FeatureDescriptor TRANSPORT_CONTROL = new FeatureDescriptor("transport_control", 4, null);
   private static final FeatureDescriptor ARRANGER = new FeatureDescriptor("arranger", 5, null);
   private static final FeatureDescriptor SCENE_BANK = new FeatureDescriptor("scene_bank", 6, null);
   private static final FeatureDescriptor CURSOR_TRACK = new FeatureDescriptor("cursor_track", 7, null);
   private static final FeatureDescriptor MASTER_TRACK = new FeatureDescriptor("master_track", 8, null);
   private static final FeatureDescriptor BROWSER = new FeatureDescriptor("browser", 9, null);
   private static final FeatureDescriptor CLIP_BANK = new FeatureDescriptor("clip_bank", 10, null);
   private static final FeatureDescriptor MARKER = new FeatureDescriptor("marker", 11, null);
   private static final FeatureDescriptor AUTOMATION = new FeatureDescriptor("automation", 12, null);
   private static final FeatureDescriptor GROOVE = new FeatureDescriptor("groove", 13, null);
   private static final FeatureDescriptor METER = new FeatureDescriptor("meter", 14, null);
   private static final FeatureDescriptor TEMPO = new FeatureDescriptor("tempo", 15, null);
   private static final FeatureDescriptor SIGNATURE = new FeatureDescriptor("signature", 16, null);
   private static final FeatureDescriptor LOOP_RANGE = new FeatureDescriptor("loop_range", 17, null);
   private static final FeatureDescriptor PINNED_DEVICE = new FeatureDescriptor("pinned_device", 18, null);
   private static final FeatureDescriptor SELECTION = new FeatureDescriptor("selection", 19, null);
   private static final FeatureDescriptor UNDO_STACK = new FeatureDescriptor("undo_stack", 20, null);
   private static final FeatureDescriptor PREFERENCES = new FeatureDescriptor("preferences", 21, null);
   private static final FeatureDescriptor MIDI_PORT = new FeatureDescriptor("midi_port", 22, null);
   private static final FeatureDescriptor ROUTING = new FeatureDescriptor("routing", 23, null);
   private static final FeatureDescriptor SEND_BANK = new FeatureDescriptor("send_bank", 24, null);
   private static final FeatureDescriptor LOCATOR = new FeatureDescriptor("locator", 25, null);
   private static final FeatureDescriptor CHANNEL_STRIP = new FeatureDescriptor("channel_strip", 26, null);
   private static final FeatureDescriptor LFO = new FeatureDescriptor("lfo", 27, null);
   private static final FeatureDescriptor MACRO_BANK = new FeatureDescriptor("macro_bank", 28, null);
   private static final FeatureDescriptor MODULATOR = new FeatureDescriptor("modulator", 29, null);
   private static final FeatureDescriptor ENVELOPE = new FeatureDescriptor("envelope", 30, null);
   private static final FeatureDescriptor PARAMETER_BANK = new FeatureDescriptor("parameter_bank", 31, null);
   private static final FeatureDescriptor KEYBOARD = new FeatureDescriptor("keyboard", 32, null);
   private static final FeatureDescriptor TUNING = new FeatureDescriptor("tuning", 33, null);
   private static final FeatureDescriptor CONTROLLER_SETUP = new FeatureDescriptor("controller_setup", 34, null);
   private static final FeatureDescriptor AUDIO_ENGINE = new FeatureDescriptor("audio_engine", 35, null);
   private static final FeatureDescriptor PROJECT_FILE = new FeatureDescriptor("project_file", 36, null);
   private static final FeatureDescriptor RENDERER = new FeatureDescriptor("renderer", 37, null);
   private static final FeatureDescriptor CLOCK = new FeatureDescriptor("clock", 38, null);
   private static final FeatureDescriptor SCHEDULER = new FeatureDescriptor("scheduler", 39, null);
   private static final FeatureDescriptor CUE_MARKER = new FeatureDescriptor("cue_marker", 40, null);
   private static final FeatureDescriptor STEP_SEQUENCER = new FeatureDescriptor("step_sequencer", 41, null);
   private static final FeatureDescriptor PALETTE = new FeatureDescriptor("palette", 42, null);
   private static final FeatureDescriptor PIANO_ROLL = new FeatureDescriptor("piano_roll", 43, null);
   private static final FeatureDescriptor STATUS = new FeatureDescriptor("status", 44, null);
   private static final FeatureDescriptor EXPORTER = new FeatureDescriptor("exporter", 45, null);
   private static final FeatureDescriptor IMPORTER = new FeatureDescriptor("importer", 46, null);
   private static final FeatureDescriptor TAG_SET = new FeatureDescriptor("tag_set", 47, null);
   private static final FeatureDescriptor PLUGIN = new FeatureDescriptor("plugin", 48, null);
   private static final FeatureDescriptor CONTEXT = new FeatureDescriptor("context", 49, null);
   private static final FeatureDescriptor BRIDGE = new FeatureDescriptor("bridge", 50, null);
   private static final FeatureDescriptor DISPATCHER = new FeatureDescriptor("dispatcher", 51, null);
   private static final FeatureDescriptor SESSION_STATE = new FeatureDescriptor("session_state", 52, null);

   /**
    * Fixes the name "components" and the id 0 for INSTANCE.
    */
   protected ComponentRegistry()
   {
      super("components", 0);
   }

   // Every key a session's components are attached under, by id.
   public java.util.List<FeatureDescriptor> getKeys()
   {
      // List.of gives an unmodifiable list, so callers cannot add or remove keys. It is rebuilt on
      // each call but holds the same descriptors, and index n always holds the key with id n.
      return java.util.List.of(NOTE_INPUT, TRACK_BANK, DEVICE_CHAIN, MIXER, TRANSPORT_CONTROL, ARRANGER, SCENE_BANK, CURSOR_TRACK,
                               MASTER_TRACK, BROWSER, CLIP_BANK, MARKER, AUTOMATION, GROOVE, METER, TEMPO, SIGNATURE, LOOP_RANGE,
                               PINNED_DEVICE, SELECTION, UNDO_STACK, PREFERENCES, MIDI_PORT, ROUTING, SEND_BANK, LOCATOR,
                               CHANNEL_STRIP, LFO, MACRO_BANK, MODULATOR, ENVELOPE, PARAMETER_BANK, KEYBOARD, TUNING,
                               CONTROLLER_SETUP, AUDIO_ENGINE, PROJECT_FILE, RENDERER, CLOCK, SCHEDULER, CUE_MARKER,
                               STEP_SEQUENCER, PALETTE, PIANO_ROLL, STATUS, EXPORTER, IMPORTER, TAG_SET, PLUGIN, CONTEXT, BRIDGE,
                               DISPATCHER, SESSION_STATE);
   }

   /**
    * The entry the registry holds for a session: the session itself.
    */
   public Device lookup(final Device session)
   {
      // An identity mapping: the argument comes back unchanged, and null stays null.
      return session;
   }

   /**
    * Key id 0, first in getKeys; the same object on every call.
    */
   public FeatureDescriptor noteInputKey()
   {
      return NOTE_INPUT;
   }

   /**
    * Key id 1, at index 1 of getKeys.
    */
   public FeatureDescriptor trackBankKey()
   {
      return TRACK_BANK;
   }

   /**
    * Key id 2, at index 2 of getKeys.
    */
   public FeatureDescriptor deviceChainKey()
   {
      return DEVICE_CHAIN;
   }

   /**
    * Key id 3, at index 3 of getKeys.
    */
   public FeatureDescriptor mixerKey()
   {
      return MIXER;
   }

   /**
    * Key id 4, at index 4 of getKeys.
    */
   public FeatureDescriptor transportControlKey()
   {
      return TRANSPORT_CONTROL;
   }

   /**
    * Key id 5, at index 5 of getKeys.
    */
   public FeatureDescriptor arrangerKey()
   {
      return ARRANGER;
   }

   /**
    * Key id 6, at index 6 of getKeys.
    */
   public FeatureDescriptor sceneBankKey()
   {
      return SCENE_BANK;
   }

   /**
    * Key id 7, at index 7 of getKeys.
    */
   public FeatureDescriptor cursorTrackKey()
   {
      return CURSOR_TRACK;
   }

   /**
    * Key id 8, at index 8 of getKeys.
    */
   public FeatureDescriptor masterTrackKey()
   {
      return MASTER_TRACK;
   }

   /**
    * Key id 9, at index 9 of getKeys.
    */
   public FeatureDescriptor browserKey()
   {
      return BROWSER;
   }

   /**
    * Key id 10, at index 10 of getKeys.
    */
   public FeatureDescriptor clipBankKey()
   {
      return CLIP_BANK;
   }

   /**
    * Key id 11, at index 11 of getKeys.
    */
   public FeatureDescriptor markerKey()
   {
      return MARKER;
   }

   /**
    * Key id 12, at index 12 of getKeys.
    */
   public FeatureDescriptor automationKey()
   {
      return AUTOMATION;
   }

   /**
    * Key id 13, at index 13 of getKeys.
    */
   public FeatureDescriptor grooveKey()
   {
      return GROOVE;
   }

   /**
    * Key id 14, at index 14 of getKeys.
    */
   public FeatureDescriptor meterKey()
   {
      return METER;
   }

   /**
    * Key id 15, at index 15 of getKeys.
    */
   public FeatureDescriptor tempoKey()
   {
      return TEMPO;
   }

   /**
    * Key id 16, at index 16 of getKeys.
    */
   public FeatureDescriptor signatureKey()
   {
      return SIGNATURE;
   }

   /**
    * Key id 17, at index 17 of getKeys.
    */
   public FeatureDescriptor loopRangeKey()
   {
      return LOOP_RANGE;
   }

   /**
    * Key id 18, at index 18 of getKeys.
    */
   public FeatureDescriptor pinnedDeviceKey()
   {
      return PINNED_DEVICE;
   }

   /**
    * Key id 19, at index 19 of getKeys.
    */
   public FeatureDescriptor selectionKey()
   {
      return SELECTION;
   }

   /**
    * Key id 20, at index 20 of getKeys.
    */
   public FeatureDescriptor undoStackKey()
   {
      return UNDO_STACK;
   }

   /**
    * Key id 21, at index 21 of getKeys.
    */
   public FeatureDescriptor preferencesKey()
   {
      return PREFERENCES;
   }

   /**
    * Key id 22, at index 22 of getKeys.
    */
   public FeatureDescriptor midiPortKey()
   {
      return MIDI_PORT;
   }

   /**
    * Key id 23, at index 23 of getKeys.
    */
   public FeatureDescriptor routingKey()
   {
      return ROUTING;
   }

   /**
    * Key id 24, at index 24 of getKeys.
    */
   public FeatureDescriptor sendBankKey()
   {
      return SEND_BANK;
   }

   /**
    * Key id 25, at index 25 of getKeys.
    */
   public FeatureDescriptor locatorKey()
   {
      return LOCATOR;
   }

   /**
    * Key id 26, at index 26 of getKeys.
    */
   public FeatureDescriptor channelStripKey()
   {
      return CHANNEL_STRIP;
   }

   /**
    * Key id 27, at index 27 of getKeys.
    */
   public FeatureDescriptor lfoKey()
   {
      return LFO;
   }

   /**
    * Key id 28, at index 28 of getKeys.
    */
   public FeatureDescriptor macroBankKey()
   {
      return MACRO_BANK;
   }

   /**
    * Key id 29, at index 29 of getKeys.
    */
   public FeatureDescriptor modulatorKey()
   {
      return MODULATOR;
   }

   /**
    * Key id 30, at index 30 of getKeys.
    */
   public FeatureDescriptor envelopeKey()
   {
      return ENVELOPE;
   }

   /**
    * Key id 31, at index 31 of getKeys.
    */
   public FeatureDescriptor parameterBankKey()
   {
      return PARAMETER_BANK;
   }

   /**
    * Key id 32, at index 32 of getKeys.
    */
   public FeatureDescriptor keyboardKey()
   {
      return KEYBOARD;
   }

   /**
    * Key id 33, at index 33 of getKeys.
    */
   public FeatureDescriptor tuningKey()
   {
      return TUNING;
   }

   /**
    * Key id 34, at index 34 of getKeys.
    */
   public FeatureDescriptor controllerSetupKey()
   {
      return CONTROLLER_SETUP;
   }

   /**
    * Key id 35, at index 35 of getKeys.
    */
   public FeatureDescriptor audioEngineKey()
   {
      return AUDIO_ENGINE;
   }

   /**
    * Key id 36, at index 36 of getKeys.
    */
   public FeatureDescriptor projectFileKey()
   {
      return PROJECT_FILE;
   }

   /**
    * Key id 37, at index 37 of getKeys.
    */
   public FeatureDescriptor rendererKey()
   {
      return RENDERER;
   }

   /**
    * Key id 38, at index 38 of getKeys.
    */
   public FeatureDescriptor clockKey()
   {
      return CLOCK;
   }

   /**
    * Key id 39, at index 39 of getKeys.
    */
   public FeatureDescriptor schedulerKey()
   {
      return SCHEDULER;
   }

   /**
    * Key id 40, at index 40 of getKeys.
    */
   public FeatureDescriptor cueMarkerKey()
   {
      return CUE_MARKER;
   }

   /**
    * Key id 41, at index 41 of getKeys.
    */
   public FeatureDescriptor stepSequencerKey()
   {
      return STEP_SEQUENCER;
   }

   /**
    * Key id 42, at index 42 of getKeys.
    */
   public FeatureDescriptor paletteKey()
   {
      return PALETTE;
   }

   /**
    * Key id 43, at index 43 of getKeys.
    */
   public FeatureDescriptor pianoRollKey()
   {
      return PIANO_ROLL;
   }

   /**
    * Key id 44, at index 44 of getKeys.
    */
   public FeatureDescriptor statusKey()
   {
      return STATUS;
   }

   /**
    * Key id 45, at index 45 of getKeys.
    */
   public FeatureDescriptor exporterKey()
   {
      return EXPORTER;
   }

   /**
    * Key id 46, at index 46 of getKeys.
    */
   public FeatureDescriptor importerKey()
   {
      return IMPORTER;
   }

   /**
    * Key id 47, at index 47 of getKeys.
    */
   public FeatureDescriptor tagSetKey()
   {
      return TAG_SET;
   }

   /**
    * Key id 48, at index 48 of getKeys.
    */
   public FeatureDescriptor pluginKey()
   {
      return PLUGIN;
   }

   /**
    * Key id 49, at index 49 of getKeys.
    */
   public FeatureDescriptor contextKey()
   {
      return CONTEXT;
   }

   /**
    * Key id 50, at index 50 of getKeys.
    */
   public FeatureDescriptor bridgeKey()
   {
      return BRIDGE;
   }

   /**
    * Key id 51, at index 51 of getKeys.
    */
   public FeatureDescriptor dispatcherKey()
   {
      return DISPATCHER;
   }

   /**
    * Key id 52, the last entry of getKeys.
    */
   public FeatureDescriptor sessionStateKey()
   {
      return SESSION_STATE;
   }
}
