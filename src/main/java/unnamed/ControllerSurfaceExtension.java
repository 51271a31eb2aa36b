/*
 * Runs a MIDI control surface on a controller host. init builds an 8-track, 4-scene bank, marks
 * the values it later reads, routes input MIDI to onMidi, creates a SceneScrollLayer and sends the
 * start sysex. onMidi tracks shift and turns button presses into layer scroll calls, then
 * refreshes the four lit buttons. flush repeats that refresh, and exit sends the reset sysex to
 * the same output port. The layer reads the shift state, bank and buttons back through the
 * ControllerSurface methods.
 */
package unnamed;

import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.MidiOut;
import com.drarovan.extension.controller.api.TrackBank;

/**
 * A MIDI keyboard controller: on start it sends its set-up sysex, its buttons scroll the track bank's
 * scenes and channels (a page at a time while shift is held) and four lit buttons show where it can
 * scroll. On exit it sends the reset sysex.
 */
public class ControllerSurfaceExtension extends ControllerExtension implements ControllerSurface
{
   /**
    * The bank spans NUM_TRACKS tracks, and NUM_SCENES scenes also sizes the lit-button array, one
    * button per scene row.
    */
   static final int NUM_TRACKS = 8;
   static final int NUM_SCENES = 4;
   /** Control change numbers of the buttons, all on MIDI channel 1. */
   static final int CC_SHIFT = 0x31;
   static final int CC_SCENE_UP = 0x76;
   static final int CC_SCENE_DOWN = 0x77;
   static final int CC_CHANNEL_UP = 0x2E;
   static final int CC_CHANNEL_DOWN = 0x2F;

   /**
    * Filled in the constructor, so getButton works even before init runs.
    */
   private final PadButton[] mButtons = new PadButton[NUM_SCENES];
   private TrackBank mTrackBank;
   private MidiOut mMidiOut;
   private ControlLayer mLayer;
   private boolean mShiftPressed;

   public ControllerSurfaceExtension(final ControllerSurfaceExtensionDefinition definition, final ControllerHost host)
   {
      super(definition, host);
      for (int i = 0; i < mButtons.length; i++)
         mButtons[i] = new PadButton();
   }

   @Override
   public void init()
   {
      final ControllerHost host = getHost();
      mTrackBank = host.createMainTrackBank(NUM_TRACKS, 0, NUM_SCENES);
      // These values must be marked interested during init to be readable later. The indicators
      // read the can-scroll flags, and onMidi prints both scroll positions.
      mTrackBank.sceneBank().canScrollBackwards().markInterested();
      mTrackBank.sceneBank().canScrollForwards().markInterested();
      mTrackBank.canScrollChannelsUp().markInterested();
      mTrackBank.canScrollChannelsDown().markInterested();
      mTrackBank.scrollPosition().markInterested();
      mTrackBank.sceneBank().scrollPosition().markInterested();
      mMidiOut = host.getMidiOutPort(0);
      host.getMidiInPort(0).setMidiCallback(this::onMidi);
      // Every scroll button is routed through this layer, so swapping it changes what all buttons
      // do.
      mLayer = new SceneScrollLayer(this);
      ControllerSysex.sendInitSysex(mMidiOut, false);
      // The indicators are drawn once at start, so the buttons reflect the bank before any press.
      mLayer.updateScrollIndicators();
      host.println("Controller surface initialized");
   }

   /**
    * A button sends a value above 0 when pressed and 0 when released; only presses scroll.
    */
   void onMidi(final int statusByte, final int data1, final int data2)
   {
      // Only control change messages on MIDI channel 1 (status 0xB0) are handled; notes and other
      // channels are dropped.
      if (statusByte != 0xB0)
         return;
      // For example, CC 0x76 with value 127 is a press and scrolls scenes up, while the same CC
      // with 0 is a release and is ignored.
      final boolean pressed = data2 > 0;
      // Shift is tracked on both press and release, before the release filter, so letting go
      // clears it.
      if (data1 == CC_SHIFT)
      {
         mShiftPressed = pressed;
         return;
      }
      if (!pressed)
         return;
      switch (data1)
      {
         case CC_SCENE_UP -> mLayer.scrollScenesUp();
         case CC_SCENE_DOWN -> mLayer.scrollScenesDown();
         case CC_CHANNEL_UP -> mLayer.scrollChannelsUp();
         case CC_CHANNEL_DOWN -> mLayer.scrollChannelsDown();
         // Unknown controls return early, so they neither refresh the indicators nor print
         // positions.
         default ->
         {
            return;
         }
      }
      mLayer.updateScrollIndicators();
      // Positions are zero-based but printed one-based: a bank scrolled to track 8 prints "Tracks
      // from 9".
      getHost().println("Tracks from " + (mTrackBank.scrollPosition().get() + 1) + ", scenes from "
                        + (mTrackBank.sceneBank().scrollPosition().get() + 1));
   }

   @Override
   public void flush()
   {
      // Refreshing on every host flush keeps the lights in step with bank changes made outside
      // onMidi as well.
      mLayer.updateScrollIndicators();
   }

   @Override
   public void exit()
   {
      ControllerSysex.sendReset(mMidiOut);
   }

   @Override
   public boolean isShiftPressed()
   {
      return mShiftPressed;
   }

   @Override
   public TrackBank getTrackBank()
   {
      return mTrackBank;
   }

   @Override
   public PadButton getButton(final int index)
   {
      // The index must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
      return mButtons[index];
   }
}
