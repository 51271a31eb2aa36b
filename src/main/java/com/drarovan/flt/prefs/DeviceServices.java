/*
 * Hands out the property descriptors of device preferences from one shared descriptor object. Each
 * accessor checks its own field. On the first call it builds a DeviceProperty with a fixed name, a
 * fixed id and this descriptor as owner, then stores it. Every later call returns that same
 * object, so callers can compare properties by identity. Ids run from 1 to 39 in alphabetical
 * order of the property names, and the descriptor itself uses 0. No accessor depends on another,
 * so they may be called in any order.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.Device;
import unnamed.TypeInfo;

/**
 * Descriptor of the device preferences: one property per field or part, created on first use.
 */
public class DeviceServices extends TypeInfo
{
   /**
    * This is the only instance, because the constructor is private; every property it hands out
    * names this same object as its owner.
    */
   public static final DeviceServices INSTANCE = new DeviceServices();

   /**
    * Each field stays null until its accessor first runs and is written nowhere else, so a null
    * field means that property has never been requested.
    */
   private DeviceProperty m_active;
   private DeviceProperty m_auxPort;
   private DeviceProperty m_category;
   private DeviceProperty m_children;
   private DeviceProperty m_controlBank;
   private DeviceProperty m_description;
   private DeviceProperty m_deviceChain;
   private DeviceProperty m_enabled;
   private DeviceProperty m_envelope;
   private DeviceProperty m_gainParam;
   private DeviceProperty m_label;
   private DeviceProperty m_layerBank;
   private DeviceProperty m_leftPort;
   private DeviceProperty m_locked;
   private DeviceProperty m_macroBank;
   private DeviceProperty m_macroChainSource;
   private DeviceProperty m_mainPort;
   private DeviceProperty m_mixer;
   private DeviceProperty m_modulator;
   private DeviceProperty m_name;
   private DeviceProperty m_panParam;
   private DeviceProperty m_path;
   private DeviceProperty m_primaryLink;
   private DeviceProperty m_rightPort;
   private DeviceProperty m_routing;
   private DeviceProperty m_sceneBank;
   private DeviceProperty m_secondaryLink;
   private DeviceProperty m_sendBank;
   private DeviceProperty m_sendFour;
   private DeviceProperty m_sendOne;
   private DeviceProperty m_sendThree;
   private DeviceProperty m_sendTwo;
   private DeviceProperty m_sideChildren;
   private DeviceProperty m_slotBank;
   private DeviceProperty m_tag;
   private DeviceProperty m_title;
   private DeviceProperty m_trackBank;
   private DeviceProperty m_transport;
   private DeviceProperty m_visible;

   /**
    * Registers the descriptor under the name device_preferences with id 0, a number that none of
    * the properties below uses.
    */
   private DeviceServices()
   {
      super("device_preferences", 0);
   }

   /** Device preferences are their own entity. */
   public Device lookup(final Device device)
   {
      // The argument itself comes back, neither copied nor wrapped, so a null argument is returned
      // as null.
      return device;
   }

   /**
    * Example: the first call finds m_active null, builds the property named active with id 1 and
    * keeps it; a second call skips the test and returns that very instance.
    */
   public DeviceProperty activeProperty()
   {
      if (m_active == null)
         m_active = new DeviceProperty("active", 1, this);
      return m_active;
   }

   /**
    * The four port properties are separate objects with ids 2 (aux_port), 13 (left_port), 17
    * (main_port) and 24 (right_port), following the alphabetical numbering.
    */
   public DeviceProperty auxPortProperty()
   {
      if (m_auxPort == null)
         m_auxPort = new DeviceProperty("aux_port", 2, this);
      return m_auxPort;
   }

   public DeviceProperty categoryProperty()
   {
      if (m_category == null)
         m_category = new DeviceProperty("category", 3, this);
      return m_category;
   }

   /**
    * This is distinct from side_children, which gets its own property with id 33; the two never
    * share an object.
    */
   public DeviceProperty childrenProperty()
   {
      if (m_children == null)
         m_children = new DeviceProperty("children", 4, this);
      return m_children;
   }

   /**
    * The bank properties are separate objects: control_bank 5, layer_bank 12, macro_bank 15,
    * scene_bank 26, send_bank 28, slot_bank 34 and track_bank 37.
    */
   public DeviceProperty controlBankProperty()
   {
      if (m_controlBank == null)
         m_controlBank = new DeviceProperty("control_bank", 5, this);
      return m_controlBank;
   }

   /**
    * Description, label, name and title are four separate properties with ids 6, 11, 20 and 36, so
    * a caller asking for one never receives another.
    */
   public DeviceProperty descriptionProperty()
   {
      if (m_description == null)
         m_description = new DeviceProperty("description", 6, this);
      return m_description;
   }

   /**
    * The device_chain property, id 7, is a different object from macro_chain_source, id 16,
    * although both names contain "chain".
    */
   public DeviceProperty deviceChainProperty()
   {
      if (m_deviceChain == null)
         m_deviceChain = new DeviceProperty("device_chain", 7, this);
      return m_deviceChain;
   }

   /**
    * The state properties active, enabled, locked and visible have ids 1, 8, 14 and 39, spread out
    * by the alphabetical numbering rather than grouped together.
    */
   public DeviceProperty enabledProperty()
   {
      if (m_enabled == null)
         m_enabled = new DeviceProperty("enabled", 8, this);
      return m_enabled;
   }

   public DeviceProperty envelopeProperty()
   {
      if (m_envelope == null)
         m_envelope = new DeviceProperty("envelope", 9, this);
      return m_envelope;
   }

   public DeviceProperty gainParamProperty()
   {
      if (m_gainParam == null)
         m_gainParam = new DeviceProperty("gain_param", 10, this);
      return m_gainParam;
   }

   public DeviceProperty labelProperty()
   {
      if (m_label == null)
         m_label = new DeviceProperty("label", 11, this);
      return m_label;
   }

   public DeviceProperty layerBankProperty()
   {
      if (m_layerBank == null)
         m_layerBank = new DeviceProperty("layer_bank", 12, this);
      return m_layerBank;
   }

   public DeviceProperty leftPortProperty()
   {
      if (m_leftPort == null)
         m_leftPort = new DeviceProperty("left_port", 13, this);
      return m_leftPort;
   }

   public DeviceProperty lockedProperty()
   {
      if (m_locked == null)
         m_locked = new DeviceProperty("locked", 14, this);
      return m_locked;
   }

   /**
    * macro_bank takes id 15 and macro_chain_source takes id 16 because macro_bank sorts first.
    */
   public DeviceProperty macroBankProperty()
   {
      if (m_macroBank == null)
         m_macroBank = new DeviceProperty("macro_bank", 15, this);
      return m_macroBank;
   }

   public DeviceProperty macroChainSourceProperty()
   {
      if (m_macroChainSource == null)
         m_macroChainSource = new DeviceProperty("macro_chain_source", 16, this);
      return m_macroChainSource;
   }

   public DeviceProperty mainPortProperty()
   {
      if (m_mainPort == null)
         m_mainPort = new DeviceProperty("main_port", 17, this);
      return m_mainPort;
   }

   public DeviceProperty mixerProperty()
   {
      if (m_mixer == null)
         m_mixer = new DeviceProperty("mixer", 18, this);
      return m_mixer;
   }

   public DeviceProperty modulatorProperty()
   {
      if (m_modulator == null)
         m_modulator = new DeviceProperty("modulator", 19, this);
      return m_modulator;
   }

   public DeviceProperty nameProperty()
   {
      if (m_name == null)
         m_name = new DeviceProperty("name", 20, this);
      return m_name;
   }

   public DeviceProperty panParamProperty()
   {
      if (m_panParam == null)
         m_panParam = new DeviceProperty("pan_param", 21, this);
      return m_panParam;
   }

   public DeviceProperty pathProperty()
   {
      if (m_path == null)
         m_path = new DeviceProperty("path", 22, this);
      return m_path;
   }

   public DeviceProperty primaryLinkProperty()
   {
      if (m_primaryLink == null)
         m_primaryLink = new DeviceProperty("primary_link", 23, this);
      return m_primaryLink;
   }

   public DeviceProperty rightPortProperty()
   {
      if (m_rightPort == null)
         m_rightPort = new DeviceProperty("right_port", 24, this);
      return m_rightPort;
   }

   public DeviceProperty routingProperty()
   {
      if (m_routing == null)
         m_routing = new DeviceProperty("routing", 25, this);
      return m_routing;
   }

   public DeviceProperty sceneBankProperty()
   {
      if (m_sceneBank == null)
         m_sceneBank = new DeviceProperty("scene_bank", 26, this);
      return m_sceneBank;
   }

   public DeviceProperty secondaryLinkProperty()
   {
      if (m_secondaryLink == null)
         m_secondaryLink = new DeviceProperty("secondary_link", 27, this);
      return m_secondaryLink;
   }

   public DeviceProperty sendBankProperty()
   {
      if (m_sendBank == null)
         m_sendBank = new DeviceProperty("send_bank", 28, this);
      return m_sendBank;
   }

   /**
    * The send ids follow alphabetical order, not counting order: send_four is 29, send_one 30,
    * send_three 31 and send_two 32, so sorting these properties by id gives four, one, three, two.
    */
   public DeviceProperty sendFourProperty()
   {
      if (m_sendFour == null)
         m_sendFour = new DeviceProperty("send_four", 29, this);
      return m_sendFour;
   }

   public DeviceProperty sendOneProperty()
   {
      if (m_sendOne == null)
         m_sendOne = new DeviceProperty("send_one", 30, this);
      return m_sendOne;
   }

   public DeviceProperty sendThreeProperty()
   {
      if (m_sendThree == null)
         m_sendThree = new DeviceProperty("send_three", 31, this);
      return m_sendThree;
   }

   public DeviceProperty sendTwoProperty()
   {
      if (m_sendTwo == null)
         m_sendTwo = new DeviceProperty("send_two", 32, this);
      return m_sendTwo;
   }

   public DeviceProperty sideChildrenProperty()
   {
      if (m_sideChildren == null)
         m_sideChildren = new DeviceProperty("side_children", 33, this);
      return m_sideChildren;
   }

   public DeviceProperty slotBankProperty()
   {
      if (m_slotBank == null)
         m_slotBank = new DeviceProperty("slot_bank", 34, this);
      return m_slotBank;
   }

   public DeviceProperty tagProperty()
   {
      if (m_tag == null)
         m_tag = new DeviceProperty("tag", 35, this);
      return m_tag;
   }

   public DeviceProperty titleProperty()
   {
      if (m_title == null)
         m_title = new DeviceProperty("title", 36, this);
      return m_title;
   }

   public DeviceProperty trackBankProperty()
   {
      if (m_trackBank == null)
         m_trackBank = new DeviceProperty("track_bank", 37, this);
      return m_trackBank;
   }

   public DeviceProperty transportProperty()
   {
      if (m_transport == null)
         m_transport = new DeviceProperty("transport", 38, this);
      return m_transport;
   }

   /**
    * With id 39, visible holds the highest number in use, and the 39 properties cover every id
    * from 1 to 39 exactly once.
    */
   public DeviceProperty visibleProperty()
   {
      if (m_visible == null)
         m_visible = new DeviceProperty("visible", 39, this);
      return m_visible;
   }
}
