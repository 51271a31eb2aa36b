/*
 * Builds the preferences object for one device and supplies the part objects that its base class
 * asks for. create makes an instance, runs initialize and then applies the given name. Each create
 * override returns a brand-new part on every call and keeps no reference to it, so when and how
 * often parts are made is decided by whoever calls these factories.
 */
package com.drarovan.flt.prefs;

import unnamed.ChainChild;
import unnamed.ChainSource;
import unnamed.GainParam;
import unnamed.Mixer;
import unnamed.Routing;
import unnamed.SendSlot;
import unnamed.TrackBank;
import unnamed.Transport;

/**
 * The preferences of one of the project's devices, which the application's preferences create for it: its
 * name, whether it is enabled, visible, locked and active, with the parts every device's preferences have.
 */
public class DevicePreferences extends Entity
{
   /**
    * initialize runs before setName, so the name passed here replaces any name that initialize may
    * leave behind.
    */
   public static DevicePreferences create(final String name)
   {
      final DevicePreferences preferences = new DevicePreferences();
      preferences.initialize();
      preferences.setName(name);
      return preferences;
   }

   @Override
   protected PrimaryLink createPrimaryLink()
   {
      return new PrimaryLink();
   }

   @Override
   protected SecondaryLink createSecondaryLink()
   {
      return new SecondaryLink();
   }

   @Override
   protected GainParam createGainParam()
   {
      return new GainParam();
   }

   @Override
   protected PanParam createPanParam()
   {
      return new PanParam();
   }

   @Override
   protected SendBank createSendBank()
   {
      return new SendBank();
   }

   @Override
   protected ControlBank createControlBank()
   {
      return new ControlBank();
   }

   @Override
   protected MacroBank createMacroBank()
   {
      return new MacroBank();
   }

   @Override
   protected Modulator createModulator()
   {
      return new Modulator();
   }

   @Override
   protected DeviceChain createDeviceChain()
   {
      return new DeviceChain();
   }

   /**
    * The four send factories each build their own SendSlot, so no two sends ever share an object.
    */
   @Override
   protected SendSlot createSendOne()
   {
      return new SendSlot();
   }

   @Override
   protected SendSlot createSendTwo()
   {
      return new SendSlot();
   }

   @Override
   protected SendSlot createSendThree()
   {
      return new SendSlot();
   }

   @Override
   protected SendSlot createSendFour()
   {
      return new SendSlot();
   }

   @Override
   protected Routing createRouting()
   {
      return new Routing();
   }

   @Override
   protected SlotBank createSlotBank()
   {
      return new SlotBank();
   }

   @Override
   protected ChainSource createChainSource()
   {
      // Each call makes a new instance of an anonymous class with an empty body, so it behaves as
      // ChainChild does, but its runtime class is not ChainChild itself.
      return new ChainChild()
      {
      };
   }

   @Override
   protected Envelope createEnvelope()
   {
      return new Envelope();
   }

   @Override
   protected LayerBank createLayerBank()
   {
      return new LayerBank();
   }

   /** The device's mixer part is a node object, a mixer that is its own view. */
   @Override
   protected Mixer createMixer()
   {
      // Every call returns a new node object; none is reused from an earlier call.
      return new unnamed.NodeObject();
   }

   @Override
   protected Transport createTransport()
   {
      return new Transport();
   }

   @Override
   protected SceneBank createSceneBank()
   {
      return new SceneBank();
   }

   @Override
   protected TrackBank createTrackBank()
   {
      return new TrackBank();
   }
}
